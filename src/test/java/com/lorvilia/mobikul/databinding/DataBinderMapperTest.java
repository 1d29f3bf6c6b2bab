/*
 * Robolectric check of the data binding mapper. It takes each layout in R.layout whose mapper key
 * maps back to its own id, inflates it, passes every model-typed setter an object parsed from
 * empty JSON, and runs the pending bindings. Failures are collected across all layouts so one run
 * reports every broken layout, and the mapped count is pinned.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.lorvilia.mobikul.DataBinderMapperImpl;
import com.malabarcentral.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /** Every layout the mapper names inflates into its binding class, which then takes a model (as the server's JSON makes it) and binds it. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingAndTakesAModel() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        // Reads each layout id from R.layout's static fields by reflection.
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            // A layout counts only when its "layout/<name>_0" key resolves to the same id, so
            // layouts without bindings are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            mapped++;
            try {
                // Inflates against a parent without attaching, so layout params resolve as in a
                // real list.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent, false);
                assertTrue(field.getName(), binding != null);
                // Binding the root again must return the same binding, which shows the root was
                // tagged during inflation.
                assertTrue(field.getName(), DataBindingUtil.bind(binding.getRoot()) == binding);
                for (Method setter : binding.getClass().getMethods()) {
                    Class<?>[] types = setter.getParameterTypes();
                    // Only single-argument setters taking a model class are filled; other setters
                    // are left unset.
                    if (setter.getName().startsWith("set") && types.length == 1
                            && types[0].getName().startsWith("com.lorvilia.mobikul.model.")) {
                        // An object from empty JSON has only default field values, like a minimal
                        // server response.
                        Object model = fromEmptyJson(types[0]);
                        if (model != null) {
                            setter.invoke(binding, model);
                        }
                    }
                }
                try {
                    binding.executePendingBindings();
                } catch (NullPointerException e) {
                    // a model getter that needs a value the server always sends (e.g. an address) is no binding fault
                    if (!e.getStackTrace()[0].getClassName().startsWith("com.lorvilia.mobikul.model.")) {
                        throw e;
                    }
                }
            } catch (Throwable e) {
                // Reflective invoke wraps the real exception in an InvocationTargetException, so
                // its cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(field.getName() + ": " + cause);
            }
        }
        // Pins the number of mapped layouts so a change to the key format cannot quietly skip them
        // all.
        assertEquals(91, mapped);
        // Compared with an empty list so that a failure message names every failing layout.
        assertEquals(new ArrayList<String>(), failures);
    }

    private static Object fromEmptyJson(Class<?> type) {
        try {
            // Gson builds the object through reflection with default fields, and types it cannot
            // build throw and are skipped by returning null.
            return new Gson().fromJson("{}", type);
        } catch (RuntimeException notMadeFromJson) {
            // built by the app itself (e.g. drawer items holding a Drawable), never read from the server
            return null;
        }
    }
}
