/*
 * The start test chains activities through follow, which builds whatever activity the current one
 * started, so the screen reported is the one the user would end on. Sign-in waits on a predicate
 * captured once for the form, so the same form is watched for both the password round and the
 * two-factor round. The final screen is printed by a recursive walk of the view tree and drawn
 * off-screen, using native graphics, at a fixed size.
 */
package com.meldetor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meldetor.ui.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (see the README): launches the app from its launcher against the REST API
 * stand-in, signs in when -Dlogin and -Dpassword are given (with -Dcode when the form asks for a
 * two-factor code), prints the texts on screen, the form's fields and any toast, and writes
 * target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends StandInTest {

    @Test public void start() throws Exception {
        // The explicit class name together with MAIN and LAUNCHER gives MainActivity the intent it
        // would get from the launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.meldetor", MainActivity.class.getName());
        // setup runs the create, start and resume steps; follow then moves to whatever
        // MainActivity started.
        Activity activity = follow(Robolectric.buildActivity(MainActivity.class, launcher).setup().get());
        String login = System.getProperty("login");
        if (login != null) {
            click(activity.findViewById(R.id.basicAuth));
            activity = follow(activity);
            ((EditText) activity.findViewById(R.id.usernameEditText)).setText(login);
            ((EditText) activity.findViewById(R.id.passwordEditText)).setText(System.getProperty("password"));
            // The form is kept in an effectively final local so the lambda can capture it while
            // activity is reassigned later.
            Activity form = activity;
            View progress = form.findViewById(R.id.progress);
            // The round counts as answered when the form is finishing or its progress view is no
            // longer shown.
            BooleanSupplier answered = () -> form.isFinishing() || progress.getVisibility() != View.VISIBLE;
            click(form.findViewById(R.id.login));
            waitFor(answered);
            String code = System.getProperty("code");
            // The second round runs only while the form is still open, a code was given and the
            // two-factor field is showing.
            if (!form.isFinishing() && code != null && form.findViewById(R.id.twoFactor).getVisibility() == View.VISIBLE) {
                ((EditText) form.findViewById(R.id.twoFactorEditText)).setText(code);
                click(form.findViewById(R.id.login));
                waitFor(answered);
            }
            // If the form started nothing it stays the current screen, so its texts, including any
            // error, get printed.
            activity = follow(activity);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The latest toast is whatever the whole run last showed, not only the final screen's.
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
        // The decor view is measured and laid out at exactly the bitmap's 480 by 800 size, so the
        // drawing fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist relative to the working directory, or opening
        // the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Opens the activity that the given one started, as the system would.
     */
    private static Activity follow(Activity activity) throws Exception {
        // Reading the next started intent takes it off the shadow's queue, so each start is
        // followed only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent without a component ends the chain, and the given activity is returned.
        if (next == null || next.getComponent() == null) return activity;
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The recursion stops at the first activity that starts nothing.
        return follow(Robolectric.buildActivity(type, next).setup().get());
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so both INVISIBLE and GONE stop the walk there.
        if (view.getVisibility() != View.VISIBLE) return;
        // A field's hint is printed in brackets even when the field is empty; the EditText inside
        // prints its own text if it has any.
        if (view instanceof TextInputLayout) System.out.println("  [" + ((TextInputLayout) view).getHint() + "]");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
