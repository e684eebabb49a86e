/*
 * The launcher activity is looked up through the package manager rather than named in the code, so
 * the run follows whichever activity the manifest declares as launcher. Robolectric native
 * graphics and the 360x640dp xhdpi configuration let the real layout be measured and drawn. The
 * run goes from the splash through the agreement to the started activity, waits on the main looper
 * until the news list has rows, then lays the window out by hand before printing and drawing it.
 */
package com.pridalix.pptysq;

import static com.pridalix.pptysq.TestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (not part of the test run): `mvn test -Dtest=AppStart` starts the API server
 * replacement and the app from its launcher activity, agrees to the first-start dialog, and shows
 * what the main screen holds: its texts on stdout, a picture in target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Calling server() first makes sure the shared API server exists before the app sends any
        // request.
        System.out.println("API server: " + TestSupport.server().getBase());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first matching activity. The run fails with an index error if no activity
        // declares the launcher category.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        System.out.println("Launcher: " + launcher);
        // setup() takes the activity through create, start, resume and visible, so any dialog it
        // shows at start is already on screen.
        Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_agree).performClick();
        // Waits until the splash asks for another activity, then builds that activity from the
        // intent and runs it through setup.
        Activity main = TestSupport.next(splash);
        RecyclerView news = main.findViewById(R.id.information_view);
        // Waits at most ten seconds for the news list to have an adapter and at least one row.
        waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0);
        View root = main.getWindow().getDecorView();
        // 720x1280 pixels is 360x640dp at xhdpi density 2, the size set in @Config. Measuring and
        // laying out by hand gives the decor view real bounds before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        printTexts(root);
        // Drawing the decor view into an ARGB_8888 bitmap captures the screen in full colour, with
        // transparency.
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /**
     * Walks the view tree depth-first. A view that is not VISIBLE is skipped along with its whole
     * subtree, and each non-empty TextView, including subclasses such as buttons, is printed
     * indented by two spaces.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
