/*
 * Drives the login, new-user profile, account and recharge screens against TestServer.SERVER, and
 * reads each OTP from the server's record instead of from any message. Screens are started from a
 * plain caller activity and rebuilt from the intent it recorded. Most actions go through tap,
 * which clicks and then idles the main looper once. Waits poll through TestServer.waitUntil, which
 * fails after ten seconds, and the rule resets the server before each test and drains its answers
 * afterwards. What a login or profile save stored is read back through SharedPreferenceAPI on the
 * same application.
 */
package com.fendadex.microid.microappsv2.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fendadex.microid.TestServer;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.login.LoginActivity;
import com.fendadex.microid.microappsv2.module.myaccount.MyAccountFragment;
import com.fendadex.microid.microappsv2.module.myaccount.RechargeActivity;
import com.fendadex.microid.microappsv2.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    static {
        // Touching SERVER loads TestServer, whose static initializer starts the server and sets
        // the microid.api.url property before any instance field here builds an activity.
        TestServer.SERVER.baseUrl();
    }

    private final SharedPreferenceAPI prefs = new SharedPreferenceAPI(RuntimeEnvironment.getApplication());
    /**
     * A bare activity used only to start screens; its shadow queues the intents started from it,
     * and next() consumes them.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Takes the next intent the caller started and builds a fully set-up activity of the given
     * type from it, so the screen sees the extras its start method put there.
     */
    private <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A condition that is already true returns after the first idle, so this runs the work the
     * click posted but does not wait for the server.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestServer.waitUntil(() -> true);
    }

    /**
     * Polls until the newest toast has exactly this text and fails with an AssertionError after
     * ten seconds; a stale toast with the same text would satisfy it at once.
     */
    private static void waitForToast(String text) {
        TestServer.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until the OTP field is inflated and visible and the server has recorded an OTP for the
     * mobile that differs from before, then returns that OTP. With before null, any recorded OTP
     * qualifies, since equals(null) is false; passing the earlier OTP makes the wait hold out for
     * a fresh one.
     */
    private static String otpOnScreen(Activity activity, String mobile, String before) {
        TestServer.waitUntil(() -> activity.findViewById(R.id.et_verify_otp) != null && activity.findViewById(R.id.et_verify_otp).isShown()
                && TestServer.SERVER.lastOtp(mobile) != null && !TestServer.SERVER.lastOtp(mobile).equals(before));
        return TestServer.SERVER.lastOtp(mobile);
    }

    /**
     * Depth-first, pre-order search that starts at view itself for the first TextView whose text
     * starts with prefix; for a view that is not a group the loop ends at once, and null means no
     * match in the subtree.
     */
    private static View find(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) return found;
        }
        return null;
    }

    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void loginFromHomeWithTheServersOtpLogsIn() {
        // Request code 1040 with no mobile, so the number is typed and the OTP requested by
        // tapping.
        LoginActivity.start(caller, 1040, null);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_mobile_no, "9876543210");
        tap(login, R.id.btn_generate_otp);
        type(login, R.id.et_verify_otp, otpOnScreen(login, "9876543210", null));
        tap(login, R.id.btn_validate_otp);
        // Validation answers asynchronously, so the result code is read only after the activity
        // has begun finishing.
        TestServer.waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(prefs.isLoggedIn());
        assertEquals("Asha Rao", prefs.getCustomerName());
        assertEquals("F", prefs.getGender());
    }

    @Test
    public void loginFromCheckoutAnswers1050AndTheNewUserCompletesTheProfile() {
        // With a mobile passed in, the OTP is requested without a generate tap, so the test goes
        // straight to the OTP field.
        LoginActivity.start(caller, 1031, "9123456780");
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_verify_otp, otpOnScreen(login, "9123456780", null));
        tap(login, R.id.btn_validate_otp);
        TestServer.waitUntil(login::isFinishing);
        // This number ends the login with code 1050 instead of RESULT_OK; the mobile is saved and
        // the customer name is left empty.
        assertEquals(1050, shadowOf(login).getResultCode());
        assertEquals("9123456780", prefs.getMobileNumber());
        assertEquals("", prefs.getCustomerName());

        NewUserCompleteProfileActivity.start(caller, 1036);
        NewUserCompleteProfileActivity profile = next(NewUserCompleteProfileActivity.class);
        type(profile, R.id.et_name, "Ravi Kumar");
        type(profile, R.id.et_email, "ravi@example");
        ((RadioButton) profile.findViewById(R.id.rb_male)).setChecked(true);
        // The first save uses an email without a domain suffix, which is refused with a toast
        // before the corrected address is accepted.
        tap(profile, R.id.btn_save_profile);
        waitForToast("Please enter a valid name, email and gender");
        type(profile, R.id.et_email, "ravi@example.com");
        tap(profile, R.id.btn_save_profile);
        TestServer.waitUntil(profile::isFinishing);
        assertEquals(NewUserCompleteProfileActivity.RESULT_CODE_COMPLETE_PROFILE, shadowOf(profile).getResultCode());
        assertEquals("Ravi Kumar", prefs.getCustomerName());
        assertEquals("M", prefs.getGender());
    }

    @Test
    public void wrongMobileOtpOrReferralCodeIsRefused() {
        LoginActivity.start(caller, 1040, null);
        LoginActivity login = next(LoginActivity.class);
        // Nine digits are refused on the device: the toast is checked right after the tap, with no
        // wait for the server.
        type(login, R.id.et_mobile_no, "987654321");
        tap(login, R.id.btn_generate_otp);
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());
        // Ten digits pass the local check but the server refuses this number, so the toast arrives
        // asynchronously and the OTP field is never inflated.
        type(login, R.id.et_mobile_no, "0123456789");
        tap(login, R.id.btn_generate_otp);
        waitForToast("Invalid mobile number");
        assertNull(login.findViewById(R.id.et_verify_otp));

        type(login, R.id.et_mobile_no, "9988776655");
        tap(login, R.id.btn_generate_otp);
        String otp = otpOnScreen(login, "9988776655", null);
        // Picks whichever of two fixed codes differs from the real OTP, so the code typed never
        // matches.
        type(login, R.id.et_verify_otp, otp.equals("111111") ? "222222" : "111111");
        tap(login, R.id.btn_validate_otp);
        waitForToast("OTP not verified.");

        // Back returns to the entry form, and tab 1 switches to the referral-code path, where an
        // empty code is refused locally.
        tap(login, R.id.image_back);
        ((TabLayout) login.findViewById(R.id.tl_login)).getTabAt(1).select();
        tap(login, R.id.btn_generate_otp);
        assertEquals("Please enter referral code", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_ref_code, "NOSUCH");
        tap(login, R.id.btn_generate_otp);
        // Passing the earlier OTP makes the wait accept only the one sent for this second request;
        // the referral code is refused after that, so nothing is stored and the activity stays
        // open.
        type(login, R.id.et_verify_otp, otpOnScreen(login, "9988776655", otp));
        tap(login, R.id.btn_validate_otp);
        waitForToast("Invalid referral code");
        assertFalse(prefs.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void accountPageRechargesAPrepaidCardAfterTheOtp() {
        // The logged-in state is written straight to preferences, so the account page opens
        // without a login flow.
        prefs.setLoggedIn(true);
        prefs.setMobileNumber("9876543210");
        prefs.setCustomerName("Asha Rao");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyAccountFragment()).commitNow();
        assertEquals("Asha Rao", text(host, R.id.tv_account_name));
        host.findViewById(R.id.btn_recharge_card).performClick();
        // The recharge screen is started by the host, not the caller, so its intent is taken from
        // the host's shadow.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("9876543210", text(recharge, R.id.et_mobile_no));
        // Recorded first, so that the OTP wait below skips any OTP left from an earlier request
        // for this number.
        String before = TestServer.SERVER.lastOtp("9876543210");
        tap(recharge, R.id.btn_generate_otp);
        type(recharge, R.id.et_verify_otp, otpOnScreen(recharge, "9876543210", before));
        tap(recharge, R.id.btn_validate_otp);
        // Offers appear only after the OTP is validated, so the wait holds until a text with the
        // offer prefix exists.
        TestServer.waitUntil(() -> find(recharge.getWindow().getDecorView(), "Pay ₹500") != null);
        assertTrue(find(recharge.getWindow().getDecorView(), "Card PC1001").isShown());
        find(recharge.getWindow().getDecorView(), "Pay ₹500 get ₹550").performClick();
        TestServer.waitUntil(recharge::isFinishing);
        assertEquals("Recharge saved. New balance ₹750", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongInputNoCardAndWrongOtpAreHandled() {
        // A five-digit mobile fails the local check, which shows as an error on the field and not
        // as a toast.
        RechargeActivity.start(caller, "98765");
        RechargeActivity recharge = next(RechargeActivity.class);
        tap(recharge, R.id.btn_generate_otp);
        assertEquals("Please enter correct MobileNo", ((TextView) recharge.findViewById(R.id.et_mobile_no)).getError().toString());
        type(recharge, R.id.et_mobile_no, "9000000001");
        ((TabLayout) recharge.findViewById(R.id.tl_login)).getTabAt(1).select();
        // With tab 1 selected, the screen looks up a prepaid card number; an empty number gives a
        // field error, and an unknown one gives a server toast.
        tap(recharge, R.id.btn_generate_otp);
        assertEquals("Please enter Prepaicard No", ((TextView) recharge.findViewById(R.id.et_prepaidcard_no)).getError().toString());
        type(recharge, R.id.et_prepaidcard_no, "PC9999");
        tap(recharge, R.id.btn_generate_otp);
        waitForToast("There is no prepaidCard for given details");

        RechargeActivity.start(caller, "");
        RechargeActivity byCard = next(RechargeActivity.class);
        ((TabLayout) byCard.findViewById(R.id.tl_login)).getTabAt(1).select();
        // On a fresh screen with an empty mobile, the lowercase card number still finds the card,
        // and the hint shows that the OTP goes to the mobile registered for it.
        type(byCard, R.id.et_prepaidcard_no, "pc1001");
        String before = TestServer.SERVER.lastOtp("9876543210");
        tap(byCard, R.id.btn_generate_otp);
        String otp = otpOnScreen(byCard, "9876543210", before);
        assertEquals("OTP is sent to your mobile no 9876543210", text(byCard, R.id.tv_otp_hint));
        type(byCard, R.id.et_verify_otp, otp.equals("111111") ? "222222" : "111111");
        tap(byCard, R.id.btn_validate_otp);
        waitForToast("OTP not verified.");
        // A rejected OTP leaves no offer row with a price on screen.
        assertNull(find(byCard.getWindow().getDecorView(), "Pay ₹"));
    }
}
