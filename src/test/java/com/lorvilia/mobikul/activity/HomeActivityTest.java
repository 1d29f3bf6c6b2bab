package com.lorvilia.mobikul.activity;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void theStartShowsHomeWithTheShopsData() {
        phone.launch();
        HomeActivity home = phone.top(HomeActivity.class);
        assertTrue(home.homePageData.getFeaturedProductDatas().size() > 0);
        assertTrue(phone.texts().contains("Cotton Shirt"));
    }
}
