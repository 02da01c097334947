/*
 * Starts the app under Robolectric and plays the hosts' part: Android launches the launcher
 * activity under the manifest's Application, waits out the splash, starts the activity it opens
 * and answers its permission request (allowed, or denied when the first argument is "deny"); the
 * Unity game then calls the activity's public methods, one line of standard input each:
 *   Login
 *   Pay "1;p1;600;o1;600;1;Gold;100 gold;;cb;1"
 * A line can also be "press <button text>" (a button of the dialog on screen), "pause",
 * "resume" or "restart". What the app shows (UnitySendMessage and every log line, Toasts,
 * dialogs, the activities it starts) comes out on standard output.
 */
package com.fenbetec.fangzhiqibing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * main sets system properties, runs run through JUnitCore, prints each failure's trace and exits
 * with 0 on success or 1 otherwise. run starts the launcher, then advances the main looper three
 * seconds so the splash can start its next activity, and starts that as the game. It then reads
 * input lines: each is split into words, dispatched by call and followed by an idle of the main
 * looper. After that, show prints any new toasts, dialogs and started activities.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
    /**
     * Matches either a double-quoted run, without its quotes as group 1, or a run of non-space
     * characters as group 2. So Pay "a b" gives [Pay, a b], and "" gives an empty word because
     * group 1 matched an empty string.
     */
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    private ActivityController<? extends Activity> controller;
    /**
     * How many toasts and dialogs show has already printed, so each one is printed once.
     */
    private int toasts;
    private int dialogs;

    public static void main(String[] args) {
        System.setProperty("robolectric.logging", "stdout");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Set before JUnitCore runs so the test, which reads it back with Boolean.getBoolean, sees
        // it; any first argument other than deny means allow.
        System.setProperty("host.deny", String.valueOf(args.length > 0 && args[0].equals("deny")));
        Result result = new JUnitCore().run(GameHost.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity launcher = start(launch);
        // Runs the tasks posted up to three seconds ahead; if the splash has started no activity
        // by then, getNextStartedActivity returns null and start fails on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity game = start(shadowOf(launcher).getNextStartedActivity());
        show(game);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            List<String> words = new ArrayList<>();
            Matcher m = TOKEN.matcher(line);
            while (m.find()) {
                words.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
            if (words.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                call(game, words.get(0), words.subList(1, words.size()));
                // Idling lets the work the call posted to the main thread run before show looks
                // for its effects.
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Exception e) {
                // Unwraps InvocationTargetException so the game method's own exception is printed;
                // the loop then goes on to the next line.
                System.out.println("failed: " + (e instanceof InvocationTargetException ? e.getCause() : e));
            }
            show(game);
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("start " + intent.getComponent().getClassName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume until it is visible;
        // replacing controller makes pause, resume and restart act on this activity.
        controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    /**
     * Answers each permission request the activity made, as the system does, and shows every
     * other activity it started.
     */
    private void answerPermissions(Activity activity) {
        boolean deny = Boolean.getBoolean("host.deny");
        // Drains the queue of started activities; each intent that is not a permission request is
        // printed and dropped, so it appears once.
        for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null; started = shadowOf(activity).getNextStartedActivity()) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                System.out.println("Started: " + started);
                continue;
            }
            String[] names = started.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println((deny ? "deny " : "allow ") + Arrays.toString(names));
            int[] results = new int[names.length];
            Arrays.fill(results, deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
            // Also granting the permissions in the application makes later permission checks agree
            // with the allowed result.
            if (!deny) {
                shadowOf(activity.getApplication()).grantPermissions(names);
            }
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        }
    }

    private void call(Activity game, String name, List<String> args) throws Exception {
        switch (name) {
            case "pause":
                controller.pause();
                return;
            case "resume":
                controller.resume();
                return;
            case "restart":
                controller.pause().stop().restart().resume();
                return;
            case "press":
                press(String.join(" ", args));
                return;
        }
        Method method = null;
        // Takes the first public method, inherited ones included, whose name and argument count
        // both match; failing that, it takes the last one with that name, so the count check below
        // reports the mismatch.
        for (Method candidate : game.getClass().getMethods()) {
            if (candidate.getName().equals(name)) {
                method = candidate;
                if (candidate.getParameterCount() == args.size()) {
                    break;
                }
            }
        }
        if (method == null) {
            System.out.println("no method " + name);
            return;
        }
        Class<?>[] types = method.getParameterTypes();
        if (types.length != args.size()) {
            System.out.println(name + " takes " + types.length + " arguments, not " + args.size());
            return;
        }
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Only int parameters are converted; every other parameter gets the word as a String,
            // so a non-number for an int, or a parameter of another type, throws and is printed as
            // failed.
            values[i] = types[i] == int.class ? Integer.parseInt(args.get(i)) : args.get(i);
        }
        Object answer = method.invoke(game, values);
        // A method that returns a value, such as a boolean, prints -> true; void methods print
        // nothing.
        if (method.getReturnType() != void.class) {
            System.out.println("-> " + answer);
        }
    }

    private void press(String label) {
        // Looks only at the most recent dialog and clicks the first shown text that equals the
        // label exactly; the label is the words joined again with single spaces.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            for (TextView view : shownTexts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
                if (label.contentEquals(view.getText())) {
                    view.performClick();
                    return;
                }
            }
        }
        System.out.println("no button " + label);
    }

    /**
     * The visible text views under view, buttons among them, in screen order.
     */
    private List<TextView> shownTexts(View view, List<TextView> out) {
        // Empty texts are left out, so a view with no text is neither listed nor clickable by
        // press.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private void show(Activity game) {
        answerPermissions(game);
        // Counts, not texts, are compared, so when several toasts appeared since the last look
        // only the latest one's text is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // dialogs continues from the last index printed, so each new dialog is printed once with
        // its visible texts.
        for (; dialogs < shown.size(); dialogs++) {
            List<String> texts = new ArrayList<>();
            for (TextView view : shownTexts(shown.get(dialogs).getWindow().getDecorView(), new ArrayList<>())) {
                texts.add(view.getText().toString());
            }
            System.out.println("Dialog: " + texts);
        }
    }
}
