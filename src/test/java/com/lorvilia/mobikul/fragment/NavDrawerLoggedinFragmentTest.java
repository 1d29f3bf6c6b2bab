/*
 * Signs in, opens the account drawer and replaces the profile picture with a gallery image through
 * the drawer header's edit control. It then checks that the server's customer record now points at
 * an uploaded profile image. grantGallery comes before the tap on edit_profile_pic, and
 * answerPicker comes after "Choose from library", the order in which the flow reaches them.
 */
package com.lorvilia.mobikul.fragment;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.answerPicker;
import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.grantGallery;
import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.jane;
import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.signIn;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NavDrawerLoggedinFragmentTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheProfilePictureFromTheDrawerHeader() throws IOException {
        signIn(phone).click("action_account");
        assertTrue(phone.texts().contains("Jane Doe"));
        grantGallery();
        phone.click("edit_profile_pic");
        phone.click("Choose from library");
        answerPicker(phone);
        phone.top(HomeActivity.class);
        // Only the upload path prefix is checked, not a full file name.
        assertTrue(jane(phone).profileImage.contains("/media/upload/profile-"));
    }
}
