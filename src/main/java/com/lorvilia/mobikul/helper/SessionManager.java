package com.lorvilia.mobikul.helper;

/**
 * <h1>SessionManager</h1>
 * Holds the auth key of the current API session. Every response hands back the key to use next,
 * and every request sends the one held here.
 * @category Helper
 */
public class SessionManager {

    private static SessionManager instance;

    private String authKey = "";

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public String getAuthKey() {
        return authKey;
    }

    /**
     * A null key (a response without one) keeps the current key.
     */
    public void setAuthKey(String authKey) {
        if (authKey != null) {
            this.authKey = authKey;
        }
    }

    /**
     * The session is identified by its auth key.
     */
    public String getSessionId() {
        return getAuthKey();
    }
}
