package com.lorvilia.mobikul.activity;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.helper.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginAndSignUpActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void signInFromTheEndDrawerReturnsHomeSignedIn() {
        phone.launch().signIn();
        HomeActivity home = phone.top(HomeActivity.class);
        assertTrue(DeviceInfo.isLoggedIn(home));
        assertEquals("jane@example.com", DeviceInfo.getCustomerEmail(home));
        assertEquals(1, DeviceInfo.getCustomerId(home));
    }
}
