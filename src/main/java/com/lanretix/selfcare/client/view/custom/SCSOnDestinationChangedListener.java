/*
 * Keeps an AppCompat activity's support action bar in step with a Navigation controller. On each
 * destination change it fills the title from the destination label and chooses the leading icon.
 * The top-level ids and the optional openable drawer are read from the AppBarConfiguration in the
 * constructor, and the drawer is held weakly. Top-level destinations with a drawer get a hamburger
 * on one background colour. Other destinations get a back arrow on another colour. Top-level
 * destinations without a drawer get no up icon.
 */
package com.lanretix.selfcare.client.view.custom;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.customview.widget.Openable;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;

import com.lanretix.selfcare.client.R;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SCSOnDestinationChangedListener implements NavController.OnDestinationChangedListener {

    public final AppCompatActivity activity;
    public final Set<Integer> topLevelDestinations;
    @Nullable
    public final WeakReference<Openable> openableLayout;
    public DrawerArrowDrawable drawerArrowDrawable;

    public SCSOnDestinationChangedListener(AppCompatActivity activity, @NonNull AppBarConfiguration configuration) {
        this.activity = activity;
        topLevelDestinations = configuration.getTopLevelDestinations();
        Openable openableLayout = configuration.getOpenableLayout();
        if (openableLayout != null) {
            this.openableLayout = new WeakReference<>(openableLayout);
        } else {
            this.openableLayout = null;
        }
    }

    /**
     * Determine whether the given <code>destination</code> is a top level destination.
     *
     * <p>Top level destinations are those that aren't considered part of the application's
     * hierarchy, so Up should not be displayed.
     * <p>A destination whose parent is a top level destination also counts as one.
     *
     * @param destination the destination in question
     * @return boolean true if the destination is a top level destination
     */
    public static boolean isTopLevelDestination(@NonNull NavDestination destination,
                                                @NonNull Set<Integer> topLevelDestinations) {
        // The loop climbs every ancestor graph until the root, whose parent is null, so a
        // destination several graphs below a listed id also counts. Its own id is checked first.
        do {
            if (topLevelDestinations.contains(destination.getId())) {
                return true;
            }
            destination = destination.getParent();
        } while (destination != null);
        return false;
    }

    private void updateNavigationIcon(boolean showAsDrawer) {
        if (this.drawerArrowDrawable == null) {
            this.drawerArrowDrawable = new DrawerArrowDrawable(this.activity);
        }

        Drawable upDrawable;
        int contentDescription;
        // The caller picks the hamburger only when a drawer exists and the destination is top
        // level. Each branch also repaints the bar background, so switching cases changes both
        // icon and colour.
        if (showAsDrawer) {
            upDrawable = this.activity.getApplicationContext().getDrawable(R.drawable.ic_toolbar_hamburger);
            contentDescription = R.string.nav_app_bar_open_drawer_description;
            SCSOnDestinationChangedListener.this.setActionBarBackground(this.activity.getColor(R.color.home_background_white));
        } else {
            upDrawable = this.activity.getApplicationContext().getDrawable(R.drawable.ic_toolbar_back);
            contentDescription = R.string.nav_app_bar_navigate_up_description;
            SCSOnDestinationChangedListener.this.setActionBarBackground(this.activity.getColor(R.color.MAIN_COLOR_WHITE));
        }

        this.applyUpIndicator(upDrawable, contentDescription);
    }

    private void applyUpIndicator(Drawable upDrawable, @StringRes int contentDescription) {
        ActionBar supportActionBar = activity.getSupportActionBar();

        if (upDrawable == null) {
            // No up icon represented by a null drawable, so hide the up affordance
            Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(false);
        } else {
            // There's an icon drawable to display
            Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
            // The delegate sets the indicator drawable together with its accessibility
            // description. requireNonNull throws NullPointerException when the activity has no
            // delegate, or above, no support action bar.
            ActionBarDrawerToggle.Delegate delegate = activity.getDrawerToggleDelegate();
            Objects.requireNonNull(delegate).setActionBarUpIndicator(upDrawable, contentDescription);
        }
    }

    private void setActionBarTitle(CharSequence title) {
        ActionBar supportActionBar = activity.getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setTitle(title);
    }

    public final void setActionBarBackground(int colour) {
        ActionBar supportActionBar = activity.getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setBackgroundDrawable(new ColorDrawable(colour));
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller,
                                     @NonNull NavDestination destination,
                                     @Nullable Bundle arguments) {
        // Dialogs and other floating windows sit over the previous screen, so the bar keeps that
        // screen's title and icon.
        if (destination instanceof FloatingWindow) {
            return;
        }

        Openable openableLayout = null;
        if (this.openableLayout != null) {
            openableLayout = this.openableLayout.get();
        }

        // A drawer was configured but has been garbage collected, so the listener removes itself
        // for good. With no configured drawer the field is null from the start, and this never
        // fires.
        if (this.openableLayout != null && openableLayout == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }

        // Set title
        CharSequence label = destination.getLabel();
        if (label != null) {
            StringBuffer title = new StringBuffer();
            // Placeholders are written as {name}, and the lazy .+? keeps two placeholders on one
            // label apart. A label Order {id} with a string argument id of 42 becomes Order 42.
            Pattern p = Pattern.compile("\\{(.+?)\\}");
            Matcher m = p.matcher(label);
            while (m.find()) {
                String argName = m.group(1);
                // A missing placeholder argument throws before the title is set.
                if (arguments == null || !arguments.containsKey(argName)) {
                    throw new IllegalArgumentException("Could not find "
                            + argName + " in " + arguments + " to fill label " + label);
                }
                // The value is appended on its own after an empty replacement, so it goes in
                // literally. As the replacement string, any $ or backslash in it would be read as
                // a group reference or escape.
                m.appendReplacement(title, "");
                title.append(arguments.getString(argName));
            }
            m.appendTail(title);

            setActionBarTitle(title);
        }

        // Show hamburger
        boolean isTopLevelDestination = SCSOnDestinationChangedListener.isTopLevelDestination(destination, topLevelDestinations);
        // With no drawer at a top-level destination there is nothing to open and nowhere to go up,
        // so the up affordance is hidden. Every other case shows the hamburger or the back arrow.
        if (openableLayout == null && isTopLevelDestination) {
            this.applyUpIndicator(null, 0);
        } else {
            this.updateNavigationIcon(openableLayout != null && isTopLevelDestination);
        }
    }
}
