/*
 * Opens a product page from the home list, taps the first image of its gallery pager and checks
 * the full-screen image activity that opens. The test expects the product's title, a pager of
 * three images and three thumbnails whose images have been laid out. Tapping the third thumbnail
 * must move the pager to it. Each test gets its own Phone, which the @After method stops.
 */
package com.lorvilia.mobikul.activity;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.lorvilia.mobikul.Phone;
import com.malabarcentral.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lorvilia.mobikul.activity.NewProductActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageScrollActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void aGalleryImageOpensTheFullScreenPagerWhoseThumbnailsPickTheImage() {
        phone.launch().click("Classic Novel");
        ViewPager gallery = page(phone).binding.viewPager;
        // a page: shimmer frame > row > the image
        ((ViewGroup) ((ViewGroup) gallery.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        // The click goes to the view directly rather than through phone.click, so the phone is
        // settled here before the new top activity is read.
        phone.settle();

        FullScreenImageScrollActivity fullScreen = phone.top(FullScreenImageScrollActivity.class);
        assertEquals("Classic Novel", fullScreen.getSupportActionBar().getTitle());
        ViewPager pager = fullScreen.findViewById(R.id.full_screen_product_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        ViewGroup thumbnails = fullScreen.findViewById(R.id.small_image_container);
        assertEquals(3, thumbnails.getChildCount());
        // a thumbnail: shimmer frame > row > the image
        assertTrue(((ViewGroup) ((ViewGroup) thumbnails.getChildAt(0)).getChildAt(0)).getChildAt(0).getHeight() > 0);
        // Thumbnail index 2 is the last of the three, so the pager's current item must follow it
        // to page 2.
        thumbnails.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
    }
}
