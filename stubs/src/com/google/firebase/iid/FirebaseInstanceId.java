// Stand-in for com.google.firebase.iid.FirebaseInstanceId from the Firebase push service, which is not
// part of this build. It hands out an id generated on this device, kept for the life of the process,
// where the push service would hand out its registration token.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
