/*
 * Builds the app's launcher shortcuts and carries out the method shortcuts once they are opened.
 * createShortcuts makes four shortcuts. Two of them open a screen on top of a back stack. The
 * other two open MainActivity with a "ralnolia_method" extra. When callMethodShortcut is given the
 * activity started by such an intent, it reads that extra and calls the matching MainActivity
 * method. The result is a pair of lists: static shortcuts first, then dynamic ones.
 */
package ralnolia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import com.meldetor.ui.modules.main.MainActivity;
import com.meldetor.ui.modules.pinned.PinnedReposActivity;
import com.meldetor.ui.modules.user.UserPagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The suppression only silences lint. ShortcutInfo exists only from API level 25, so the API level
 * must be checked before createShortcuts is called.
 */
@SuppressLint({ "NewApi", "ResourceType" })
public final class RalnoliaGenerated {

    public static List<List<ShortcutInfo>> createShortcuts(Context context) {
        final List<ShortcutInfo> shortcuts = new ArrayList<>();
        final List<ShortcutInfo> dynamicShortcuts = new ArrayList<>();
        // getIntents returns the stack in the order it was added: the manifest parents of
        // UserPagerActivity, then MainActivity, then UserPagerActivity last. The last intent is
        // the screen shown, and Back walks down through the earlier ones. Each intent sets an
        // action because shortcut intents require one.
        shortcuts.add(new ShortcutInfo.Builder(context, "profile")
                .setShortLabel(context.getString(com.meldetor.R.string.profile))
                .setIcon(Icon.createWithResource(context, com.meldetor.R.drawable.ic_app_shortcut_profile))
                .setIntents(TaskStackBuilder.create(context).addParentStack(UserPagerActivity.class)
                        .addNextIntent(new Intent(Intent.ACTION_VIEW).setClass(context, MainActivity.class))
                        .addNextIntent(new Intent(context, UserPagerActivity.class).setAction(Intent.ACTION_VIEW))
                        .getIntents())
                .setRank(4)
                .build());
        // The custom action keeps this intent apart from the issues shortcut. The extra is the
        // value callMethodShortcut compares.
        shortcuts.add(new ShortcutInfo.Builder(context, "myPulls")
                .setShortLabel(context.getString(com.meldetor.R.string.pull_requests))
                .setIcon(Icon.createWithResource(context, com.meldetor.R.drawable.ic_app_shortcut_pull_requests))
                .setIntents(TaskStackBuilder.create(context).addParentStack(MainActivity.class)
                        .addNextIntent(new Intent(context, MainActivity.class).setAction("myPulls")
                                              .putExtra("ralnolia_method", "myPulls"))
                        .getIntents())
                .setRank(3)
                .build());
        // Lower ranks are listed first, so the order is issues (2), pulls (3), profile (4), pinned
        // (5), whatever the order they are added in.
        shortcuts.add(new ShortcutInfo.Builder(context, "pinned")
                .setShortLabel(context.getString(com.meldetor.R.string.pinned))
                .setIcon(Icon.createWithResource(context, com.meldetor.R.drawable.ic_app_shortcut_pinned))
                .setIntents(TaskStackBuilder.create(context)
                        .addParentStack(PinnedReposActivity.class)
                        .addNextIntent(new Intent(Intent.ACTION_VIEW).setClass(context, MainActivity.class))
                        .addNextIntent(new Intent(context, PinnedReposActivity.class).setAction(Intent.ACTION_VIEW))
                        .getIntents())
                .setRank(5)
                .build());
        shortcuts.add(new ShortcutInfo.Builder(context, "myIssues")
                .setShortLabel(context.getString(com.meldetor.R.string.issues))
                .setIcon(Icon.createWithResource(context, com.meldetor.R.drawable.ic_app_shortcut_issues))
                .setIntents(TaskStackBuilder.create(context).addParentStack(MainActivity.class)
                        .addNextIntent(new Intent(context, MainActivity.class).setAction("myIssues")
                                              .putExtra("ralnolia_method", "myIssues"))
                        .getIntents())
                .setRank(2)
                .build());
        // Index 0 holds the static shortcuts. Index 1 holds the dynamic ones and is always empty
        // here.
        return Arrays.asList(shortcuts, dynamicShortcuts);
    }

    // Nothing happens for any other activity, or when the extra is missing or unknown. For
    // example, an extra of "myIssues" fails the first test and calls only myIssues().
    public static void callMethodShortcut(Activity activity) {
        if (activity instanceof MainActivity) {
            MainActivity instance = (MainActivity) activity;
            // Calling equals on the literal handles the null that getStringExtra returns when the
            // extra is absent.
            if ("myPulls".equals(instance.getIntent().getStringExtra("ralnolia_method")))
                instance.myPulls();
            if ("myIssues".equals(instance.getIntent().getStringExtra("ralnolia_method")))
                instance.myIssues();
        }
    }
}
