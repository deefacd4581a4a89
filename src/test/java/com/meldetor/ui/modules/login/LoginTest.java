/*
 * Covers login and accounts: the launcher's redirect to the chooser, basic login with a two-factor
 * code, wrong and empty input, access-token, enterprise and browser logins, account switching,
 * logout, and the launcher shortcuts. Each login starts from the chooser activity, whose button
 * decides the mode of the login activity built from the intent it starts. Success is detected by
 * waiting for the login activity to move on, then reading the saved user through Login.getUser.
 */
package com.meldetor.ui.modules.login;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;

import com.meldetor.App;
import com.meldetor.R;
import com.meldetor.StandInTest;
import com.meldetor.data.dao.model.Login;
import com.meldetor.helper.PrefGetter;
import com.meldetor.provider.rest.RestProvider;
import com.meldetor.provider.rest.service.LoginRestService;
import com.meldetor.ui.modules.login.chooser.LoginChooserActivity;
import com.meldetor.ui.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends StandInTest {

    /**
     * accessToken takes precedence over enterprise, and basic auth is chosen when both are false.
     */
    private LoginActivity openLogin(boolean accessToken, boolean enterprise) {
        LoginChooserActivity chooser = Robolectric.buildActivity(LoginChooserActivity.class).setup().get();
        click(chooser.findViewById(accessToken ? R.id.accessToken : enterprise ? R.id.enterprise : R.id.basicAuth));
        Intent next = shadowOf(chooser).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    private static void loggedInAs(LoginActivity activity, String login) {
        // Login counts as finished once the activity has started another activity, or once a user
        // is saved and the activity is finishing.
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || Login.getUser() != null && activity.isFinishing());
        assertEquals(login, Login.getUser().getLogin());
    }

    @Test public void launcherOpensChooserWithoutLoginAndMainWithOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginChooserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        login(1, "octo", "token-octo");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
        // With a logged-in user the main pager has three tabs.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test public void addedAccountLogsInWithTwoFactorCodeAndTheDrawerSwitchesBack() {
        login(1, "octo", "token-octo");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu accounts = ((NavigationView) main.findViewById(R.id.accountsNav)).getMenu();
        // With a single account, the accounts menu offers only "add account" at position 0.
        assertEquals(main.getString(R.string.add_account), accounts.getItem(0).getTitle().toString());
        accounts.performIdentifierAction(accounts.getItem(0).getItemId(), 0);
        assertEquals(LoginChooserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        LoginActivity activity = openLogin(false, false);
        type(activity, R.id.usernameEditText, "twofa");
        type(activity, R.id.passwordEditText, "secret2");
        click(activity.findViewById(R.id.login));
        waitFor(() -> activity.findViewById(R.id.twoFactor).getVisibility() == View.VISIBLE);
        // The two-factor field appears without an error before any code is sent.
        assertNull(activity.twoFactor.getError());
        type(activity, R.id.twoFactorEditText, "654321");
        activity.onSend2FA();
        waitFor(() -> activity.getString(R.string.wrong_two_factor).equals(String.valueOf(activity.twoFactor.getError())));
        // After the wrong code the error is shown and octo remains the current user.
        assertEquals("octo", Login.getUser().getLogin());
        type(activity, R.id.twoFactorEditText, "123456");
        activity.onSend2FA();
        loggedInAs(activity, "twofa");
        // Logging in as twofa also stores a token.
        assertNotNull(PrefGetter.getToken());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        accounts = ((NavigationView) main.findViewById(R.id.accountsNav)).getMenu();
        // Now the accounts menu lists the other account, octo, first, and picking it switches the
        // current user back.
        assertEquals("octo", accounts.getItem(0).getTitle().toString());
        accounts.performIdentifierAction(accounts.getItem(0).getItemId(), 0);
        assertEquals("octo", Login.getUser().getLogin());
    }

    @Test public void wrongPasswordShowsTheErrorAndEmptyFieldsCallNothing() {
        LoginActivity activity = openLogin(false, false);
        click(activity.findViewById(R.id.login));
        // Empty fields only set the required error on the username field.
        assertEquals(activity.getString(R.string.required_field), activity.username.getError().toString());
        type(activity, R.id.usernameEditText, "octo");
        type(activity, R.id.passwordEditText, "wrong");
        click(activity.findViewById(R.id.login));
        waitFor(() -> "Bad credentials".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toasts lets the next wait see a fresh "Bad credentials" message rather
        // than the previous one.
        ShadowToast.reset();
        type(activity, R.id.usernameEditText, "ada");
        click(activity.findViewById(R.id.login));
        waitFor(() -> "Bad credentials".equals(ShadowToast.getTextOfLatestToast()));
        // Neither a wrong password nor an unknown user saves a user.
        assertNull(Login.getUser());
    }

    @Test public void accessTokenLogin() {
        LoginActivity activity = openLogin(true, false);
        // In token mode the username field is hidden and the password field takes the token.
        assertEquals(View.GONE, activity.username.getVisibility());
        type(activity, R.id.passwordEditText, "token-octo");
        click(activity.findViewById(R.id.login));
        loggedInAs(activity, "octo");
        assertFalse(Login.getUser().isIsEnterprise());
    }

    @Test public void enterpriseLoginSendsLaterCallsToTheEndpoint() {
        LoginActivity activity = openLogin(false, true);
        type(activity, R.id.endpointEditText, server.url());
        type(activity, R.id.usernameEditText, "octo");
        type(activity, R.id.passwordEditText, "secret");
        click(activity.findViewById(R.id.login));
        loggedInAs(activity, "octo");
        assertTrue(Login.getUser().isIsEnterprise());
        // After an enterprise login the system property is pointed at another address, and the
        // call with true is still expected to reach the entered endpoint and return octo.
        System.setProperty("meldetor.api", "http://127.0.0.1:9/");
        assertEquals("octo", RestProvider.create(LoginRestService.class, true).loginAccessToken().blockingFirst().getLogin());
    }

    @Test public void browserLoginExchangesTheReturnedCode() throws Exception {
        LoginActivity activity = openLogin(false, false);
        click(activity.findViewById(R.id.browserLogin));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        HttpURLConnection connection = (HttpURLConnection) new URL(browser.getData().toString()).openConnection();
        // Redirects are not followed so the Location header of the authorization response can be
        // read as the callback URL, which is then passed to the activity as if the browser
        // returned it.
        connection.setInstanceFollowRedirects(false);
        String callback = connection.getHeaderField("Location");
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(callback)));
        loggedInAs(activity, "octo");
    }

    @Test public void accountsSwitchAndLogoutReturnsToChooser() {
        login(1, "octo", "token-octo");
        login(2, "twofa", "t2");
        LoginChooserActivity chooser = Robolectric.buildActivity(LoginChooserActivity.class).setup().get();
        // With two saved accounts the chooser shows the account list.
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.multiAccLayout).getVisibility());
        PrefGetter.setAppLanguage("de");
        click(chooser.findViewById(R.id.language_selector_clicker));
        // The language dialog lists one entry, and picking it sets the language from "de" to "en".
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("en", PrefGetter.getAppLanguage());
        RecyclerView recycler = chooser.findViewById(R.id.recycler);
        // The recycler is measured and laid out so its first row exists to be clicked.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        click(recycler.getChildAt(0));
        // Choosing a row makes that account current and restores its token.
        assertEquals("octo", Login.getUser().getLogin());
        assertEquals("token-octo", PrefGetter.getToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.logout));
        assertNull(Login.getUser());
        assertEquals(LoginChooserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logout clears the current user, returns to the chooser and leaves only the other account
        // saved.
        assertEquals(1, Login.getAccounts().size());
    }

    @Test public void shortcutsAreInstalledAndOpenTheirTabs() {
        List<ShortcutInfo> shortcuts = App.getInstance().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Four dynamic shortcuts exist before anyone logs in.
        assertEquals(4, shortcuts.size());
        login(1, "octo", "token-octo");
        for (ShortcutInfo shortcut : shortcuts) {
            if (!shortcut.getId().startsWith("my")) continue;
            // The last intent of each shortcut whose id starts with "my" opens the main screen, on
            // tab 1 for "myIssues" and tab 2 for the other ones.
            Intent intent = shortcut.getIntents()[shortcut.getIntents().length - 1];
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            assertEquals(shortcut.getId().equals("myIssues") ? 1 : 2, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        }
    }
}
