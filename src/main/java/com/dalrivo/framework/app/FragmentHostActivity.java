/*
 * Hosts a PluginFragment inside one of a fixed set of interchangeable FragmentHostActivity
 * subclasses, so that several such fragments can run as separate activities at the same time.
 * Starts aimed at a PluginFragment class of the app's own package are rewritten to target a pooled
 * subclass that has no live instance, and the fragment class travels in the fragment_class extra.
 * The static activeActivities map, keyed by concrete subclass, is the shared state: lifecycle
 * callbacks put the running instance, onDestroy removes it, and findAvailableActivityClass reads
 * it to pick a free class. On creation the host applies optional window flags, a window feature
 * and a theme from int extras. It then places the fragment in a full-screen FrameLayout and
 * forwards key events to it when the fragment implements KeyEvent.Callback.
 */
package com.dalrivo.framework.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.plugin.PluginFragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class FragmentHostActivity extends FragmentActivity
{
    private static final LogWrapper log = LoggerFactory.getLogger(FragmentHostActivity.class);

    /**
     * Filled once by the static initializer; it holds every subclass that toPooledIntent and the
     * start overrides may redirect to.
     */
    private static final Set<Class<? extends FragmentHostActivity>> poolableActivityClasses =
        new HashSet<Class<? extends FragmentHostActivity>>();

    /**
     * Maps each concrete host subclass to its current instance. Lifecycle callbacks write it and
     * findAvailableActivityClass reads it, and each of these accesses synchronizes on the map
     * itself.
     */
    private static final Map<Class<?>, Activity> activeActivities = new HashMap<Class<?>, Activity>();

    // Collects the pool of host activity classes PoolableActivity0x00 .. PoolableActivity0xFF
    static
    {
        // Covers all 256 indexes; the 0x%02X format gives two upper-case hex digits, so index 154
        // yields PoolableActivity0x9A and index 5 yields PoolableActivity0x05.
        for (int index = 0; index <= 255; index++)
        {
            final String className = "com.dalrivo.framework.app.PoolableActivity" +
                String.format("0x%02X", index);

            try
            {
                @SuppressWarnings("unchecked")
                Class<? extends FragmentHostActivity> clazz = (Class<? extends FragmentHostActivity>)Class.forName(className);

                poolableActivityClasses.add(clazz);
            }
            catch (ClassNotFoundException e)
            {
                // A name with no matching class is logged and skipped, so the pool holds only
                // subclasses that exist at runtime.
                log.error(e);
            }
        }

        // Adding a class twice is harmless because a set ignores duplicates; the direct reference
        // puts this class in the pool even if the lookup above missed it.
        poolableActivityClasses.add(PoolableActivity0x00.class);
    }

    // Returns a pooled activity class that currently has no live instance, or null
    public static Class<?> findAvailableActivityClass()
    {
        Class<?> clazz = null;

        synchronized (activeActivities)
        {
            // HashSet iteration does not follow the hex index, so the result is whichever free
            // class the set yields first, not the lowest-numbered one.
            for (Class<? extends FragmentHostActivity> activityClass : poolableActivityClasses)
            {
                // A class counts as free only while the map has no entry for it; entries are
                // written from onCreate through onStop and removed in onDestroy.
                if (!activeActivities.containsKey(activityClass))
                {
                    clazz = activityClass;

                    break;
                }
            }
        }

        // Null means every pooled class has a live instance; the start methods then fall back to
        // the unchanged intent.
        return clazz;
    }

    /**
     * Full-screen FrameLayout that holds the fragment; its id comes from its hash code so the
     * fragment transaction can target it.
     */
    private FrameLayout container;

    /**
     * The hosted fragment and the target of forwarded key events; it stays null if creation fails.
     */
    private PluginFragment fragment;

    /**
     * Reads the class that toPooledIntent or the start overrides stored under fragment_class. It
     * returns null when the extra is absent or names a class that is not a PluginFragment.
     */
    private Class<? extends PluginFragment> getFragmentClass()
    {
        Class<? extends PluginFragment> clazz = null;

        Bundle extras = getIntent().getExtras();

        if (extras.containsKey("fragment_class")) {
            Class<?> candidate = (Class<?>)extras.getSerializable("fragment_class");

            if (PluginFragment.class.isAssignableFrom(candidate)) {
                @SuppressWarnings("unchecked")
                Class<? extends PluginFragment> result = (Class<? extends PluginFragment>)candidate;

                clazz = result;
            }
        }

        return clazz;
    }

    private int getWindowFlags()
    {
        // Returns 0 when the extra is absent, which onCreate treats as no flags to add.
        return getIntent().getIntExtra("window_flags", 0);
    }

    private int getWindowFeature()
    {
        // Same default of 0, which onCreate treats as no window feature to request.
        return getIntent().getIntExtra("window_feature", 0);
    }

    private int getContextTheme()
    {
        // A theme resource id; 0 means the current theme is kept.
        return getIntent().getIntExtra("context_theme", 0);
    }

    /**
     * Back closes the whole host at once rather than popping the fragment back stack first, even
     * though onCreate adds the fragment to that stack.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Registered first, so findAvailableActivityClass stops offering this subclass as soon as
        // the instance exists.
        synchronized (activeActivities)
        {
            activeActivities.put(getClass(), this);
        }

        int windowFlags = getWindowFlags();

        if (windowFlags != 0) {
            getWindow().addFlags(windowFlags);
        }

        int windowFeature = getWindowFeature();

        if (windowFeature != 0) {
            // Android accepts requestFeature only before content is added, so this step must stay
            // ahead of setContentView below.
            getWindow().requestFeature(windowFeature);
        }

        int contextTheme = getContextTheme();

        if (contextTheme != 0) {
            // setTheme also has to run before the views are created in order to apply to them.
            setTheme(contextTheme);
        }

        FrameLayout.LayoutParams layoutParameters = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );

        layoutParameters.gravity = Gravity.CENTER;

        container = new FrameLayout(this);
        // The hash code serves as the view id so that replace() below can find the container
        // inside this activity.
        container.setId(container.hashCode());

        setContentView(container, layoutParameters);

        final Class<? extends PluginFragment> clazz = getFragmentClass();

        if (clazz == null) {
            finish();
        }

        try {
            // newInstance needs a public no-argument constructor; without one, the exception goes
            // to the catch below and the host closes.
            fragment = clazz.newInstance();

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(container.getId(), fragment);
            // The transaction is added to the back stack with no name.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        synchronized (activeActivities)
        {
            // Removing the entry frees this subclass for the next redirected start.
            activeActivities.remove(getClass());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // When the fragment implements KeyEvent.Callback, its return value alone decides whether
        // the key is consumed, and the activity's default handling is skipped.
        if (fragment instanceof KeyEvent.Callback) {
            return ((KeyEvent.Callback)fragment).onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event)
    {
        if (fragment instanceof KeyEvent.Callback) {
            // Same forwarding rule as onKeyDown, applied to long presses.
            return ((KeyEvent.Callback)fragment).onKeyLongPress(keyCode, event);
        } else {
            return super.onKeyLongPress(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if (fragment instanceof KeyEvent.Callback) {
            // Same forwarding rule as onKeyDown, applied to key releases.
            return ((KeyEvent.Callback)fragment).onKeyUp(keyCode, event);
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        synchronized (activeActivities)
        {
            // Putting the same instance again keeps the entry present while the activity is
            // paused, so the class stays taken until onDestroy.
            activeActivities.put(getClass(), this);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        synchronized (activeActivities)
        {
            // Re-registers the instance, keeping the class marked as taken.
            activeActivities.put(getClass(), this);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        synchronized (activeActivities)
        {
            // Re-registers the instance, keeping the class marked as taken.
            activeActivities.put(getClass(), this);
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        synchronized (activeActivities)
        {
            // A stopped host still counts as taken; only onDestroy frees its class.
            activeActivities.put(getClass(), this);
        }
    }

    // Intents targeting a plugin fragment class of this package are redirected to a free pooled host activity
    @Override
    public void startActivity(Intent intent)
    {
        Intent newIntent = toPooledIntent(this, intent);

        // A null result from toPooledIntent means the intent is started unchanged.
        super.startActivity(newIntent != null ? newIntent : intent);
    }

    // The intent for a free pooled host activity showing the plugin fragment class that the intent
    // names, or null when the intent names none of this package (or no pooled class is free)
    public static Intent toPooledIntent(Context context, Intent intent)
    {
        ComponentName component = intent.getComponent();

        // An implicit intent has no component and is never redirected.
        if (component != null) {
            String packageName = component.getPackageName();
            String className = component.getClassName();

            // Only classes in the app's own package are considered, compared by package name.
            if (packageName.equals(context.getPackageName())) {
                try {
                    // The component's class name is loaded directly; a name with no loadable class
                    // is logged and the intent is left alone.
                    Class<?> candidate = Class.forName(className);

                    // Here the component names a fragment, not an activity. For example, an intent
                    // built for some PluginFragment subclass is rewritten to target a free pooled
                    // host, and that fragment class goes into the extra.
                    if (PluginFragment.class.isAssignableFrom(candidate)) {
                        final Class<?> activityClass = findAvailableActivityClass();

                        if (activityClass != null) {
                            // The copy keeps the caller's extras, data and other flags; only the
                            // target class, the new-task flag and the fragment_class extra change.
                            final Intent newIntent = new Intent(intent);

                            // Android requires the new-task flag when an activity is started from
                            // a non-activity Context, which this static method accepts.
                            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            newIntent.putExtra("fragment_class", candidate);
                            newIntent.setClass(context, activityClass);

                            return newIntent;
                        }
                    }
                } catch (ClassNotFoundException e) {
                    log.error(e);
                }
            }
        }

        return null;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode)
    {
        // Applies the same redirection as toPooledIntent, written inline so the copy can leave out
        // the new-task flag and keep the request code.
        ComponentName component = intent.getComponent();

        if (component != null) {
            String packageName = component.getPackageName();
            String className = component.getClassName();

            if (packageName.equals(getPackageName())) {
                try {
                    Class<?> candidate = Class.forName(className);

                    if (PluginFragment.class.isAssignableFrom(candidate)) {
                        final Class<?> activityClass = findAvailableActivityClass();

                        if (activityClass != null) {
                            // No new-task flag: a start in a new task returns a cancelled
                            // result at once instead of the host's result.
                            final Intent newIntent = new Intent(intent);

                            newIntent.putExtra("fragment_class", candidate);
                            newIntent.setClass(this, activityClass);

                            // Calling super directly keeps the rewritten intent from passing
                            // through this override a second time.
                            super.startActivityForResult(newIntent, requestCode);

                            return;
                        }
                    }
                } catch (ClassNotFoundException e) {
                    log.error(e);
                }
            }
        }

        // This is the fallback for implicit intents, other packages, non-fragment classes and a
        // full pool.
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode)
    {
        // A code of -1 means no result is wanted, so the call goes through startActivityForResult,
        // which applies the same redirection.
        if (requestCode == -1) {
            startActivityForResult(intent, -1);

            return;
        }

        // Request codes must fit in 16 bits, so 0xFFFF is accepted and 0x10000 rejected, because
        // FragmentActivity uses the upper 16 bits to record which fragment made the request.
        if ((requestCode & 0xFFFF0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }

        ComponentName component = intent.getComponent();

        if (component != null) {
            String packageName = component.getPackageName();
            String className = component.getClassName();

            if (packageName.equals(getPackageName())) {
                try {
                    Class<?> candidate = Class.forName(className);

                    if (PluginFragment.class.isAssignableFrom(candidate)) {
                        final Class<?> activityClass = findAvailableActivityClass();

                        if (activityClass != null) {
                            // No new-task flag: a start in a new task returns a cancelled
                            // result at once instead of the host's result.
                            final Intent newIntent = new Intent(intent);

                            newIntent.putExtra("fragment_class", candidate);
                            newIntent.setClass(this, activityClass);

                            // The fragment is passed on, so its result comes back to that
                            // fragment.
                            super.startActivityFromFragment(fragment, newIntent, requestCode);

                            return;
                        }
                    }
                } catch (ClassNotFoundException e) {
                    log.error(e);
                }
            }
        }

        super.startActivityFromFragment(fragment, intent, requestCode);
    }
}
