/*
 * Keeps a permission detail dialog in step with twelve bound values: seven icons show an allowed
 * or not-allowed drawable picked by their own flag, and seven rows are shown or hidden from
 * several flags and JudgementModel getters combined. Each setter stores its value, sets that
 * value's bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock and recomputes only the values whose mask overlaps them. Bit 0x1000,
 * set by invalidateAll and so by the constructor, makes the first pass refresh every view. While
 * it evaluates, executeBindings ORs extra branch bits into its local copies, so a model getter is
 * called only when the branch that needs it was taken.
 */
package com.lanretix.selfcare.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.JudgementModel;

/**
 * Fills the view fields of the parent binding from slot positions; the setters here write the
 * parent's bound-value fields such as mIsPrivApp and mJudgementModel, and executeBindings reads
 * them.
 */
public class ScsDialogDetailPermissionBindingImpl extends ScsDialogDetailPermissionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Gives each view that has no binding expression a fixed slot from 15 to 33 of the
        // bindings array, keyed by view id; the array constructor casts exactly these slots, so a
        // slot number here must match its cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_introduction, 15);
        sViewsWithIds.put(R.id.llBottom, 16);
        sViewsWithIds.put(R.id.btn_ok, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.layout_special_permission, 19);
        sViewsWithIds.put(R.id.tv_change_setting, 20);
        sViewsWithIds.put(R.id.img_change_setting_layer, 21);
        sViewsWithIds.put(R.id.tv_usage_access, 22);
        sViewsWithIds.put(R.id.img_usage_access_layer, 23);
        sViewsWithIds.put(R.id.tv_manner_mode, 24);
        sViewsWithIds.put(R.id.img_manner_mode_layer, 25);
        sViewsWithIds.put(R.id.tv_phone, 26);
        sViewsWithIds.put(R.id.img_phone_layer, 27);
        sViewsWithIds.put(R.id.tv_notifications, 28);
        sViewsWithIds.put(R.id.img_notifications_layer, 29);
        sViewsWithIds.put(R.id.tv_accessibility, 30);
        sViewsWithIds.put(R.id.img_accessibility_layer, 31);
        sViewsWithIds.put(R.id.tv_reminder, 32);
        sViewsWithIds.put(R.id.img_alarms_layer, 33);
    }
    /**
     * Root view, taken from slot 0 of the bindings array; kept so the constructor can clear its
     * tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's views into a 34-element array covering slots 0 to 33 and passes it on;
     * the size must stay one above the highest slot used in sViewsWithIds.
     */
    public ScsDialogDetailPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the parent binding in its parameter order, with 0 observed local fields,
     * which matches onFieldChange tracking nothing.
     */
    public ScsDialogDetailPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that marked the fourteen bound buttons and icons and the root for
        // mapBindings; setRootTag then ties the root view back to this binding.
        this.btnAccessibility.setTag(null);
        this.btnChangeSetting.setTag(null);
        this.btnMannerMode.setTag(null);
        this.btnNotifications.setTag(null);
        this.btnPhone.setTag(null);
        this.btnReminder.setTag(null);
        this.btnUsageAccess.setTag(null);
        this.icAccessibility.setTag(null);
        this.icChangeSetting.setTag(null);
        this.icMannerMode.setTag(null);
        this.icNotifications.setTag(null);
        this.icPhone.setTag(null);
        this.icReminder.setTag(null);
        this.icUsageAccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every icon and row visibility
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setIsUsageAccessAllowed((boolean) variable);
        }
        else if (17 == variableId) {
            setIsAllowAlarmsShowing((boolean) variable);
        }
        else if (38 == variableId) {
            setIsPrivApp((boolean) variable);
        }
        else if (22 == variableId) {
            setIsChangeSystemAllowed((boolean) variable);
        }
        else if (33 == variableId) {
            setIsMannerModeAllowed((boolean) variable);
        }
        else if (39 == variableId) {
            setIsRemindAllowed((boolean) variable);
        }
        else if (36 == variableId) {
            setIsNotificationsAllowed((boolean) variable);
        }
        else if (13 == variableId) {
            setHasExternalService((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setJudgementModel((com.lanretix.selfcare.client.model.JudgementModel) variable);
        }
        else if (18 == variableId) {
            setIsAllowNotificationsShowing((boolean) variable);
        }
        else if (15 == variableId) {
            setIsAccessibilityAllowed((boolean) variable);
        }
        else if (37 == variableId) {
            setIsPhonePermissionAllowed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUsageAccessAllowed(boolean IsUsageAccessAllowed) {
        this.mIsUsageAccessAllowed = IsUsageAccessAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsAllowAlarmsShowing(boolean IsAllowAlarmsShowing) {
        this.mIsAllowAlarmsShowing = IsAllowAlarmsShowing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsPrivApp(boolean IsPrivApp) {
        this.mIsPrivApp = IsPrivApp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsChangeSystemAllowed(boolean IsChangeSystemAllowed) {
        this.mIsChangeSystemAllowed = IsChangeSystemAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsMannerModeAllowed(boolean IsMannerModeAllowed) {
        this.mIsMannerModeAllowed = IsMannerModeAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsRemindAllowed(boolean IsRemindAllowed) {
        this.mIsRemindAllowed = IsRemindAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsNotificationsAllowed(boolean IsNotificationsAllowed) {
        this.mIsNotificationsAllowed = IsNotificationsAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setHasExternalService(@Nullable java.lang.Boolean hasExternalService) {
        this.mHasExternalService = hasExternalService;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setJudgementModel(@Nullable com.lanretix.selfcare.client.model.JudgementModel judgementModel) {
        this.mJudgementModel = judgementModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsAllowNotificationsShowing(boolean IsAllowNotificationsShowing) {
        this.mIsAllowNotificationsShowing = IsAllowNotificationsShowing;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsAccessibilityAllowed(boolean IsAccessibilityAllowed) {
        this.mIsAccessibilityAllowed = IsAccessibilityAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsPhonePermissionAllowed(boolean IsPhonePermissionAllowed) {
        this.mIsPhonePermissionAllowed = IsPhonePermissionAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Copies each bound field into a local once, so every expression in this pass sees the
        // same values even if a setter runs meanwhile.
        boolean isUsageAccessAllowed = mIsUsageAccessAllowed;
        boolean isAllowAlarmsShowing = mIsAllowAlarmsShowing;
        boolean isPrivApp = mIsPrivApp;
        boolean isChangeSystemAllowed = mIsChangeSystemAllowed;
        boolean isMannerModeAllowed = mIsMannerModeAllowed;
        boolean isRemindAllowed = mIsRemindAllowed;
        boolean isNotificationsAllowed = mIsNotificationsAllowed;
        java.lang.Boolean hasExternalService = mHasExternalService;
        JudgementModel judgementModel = mJudgementModel;
        boolean isAllowNotificationsShowing = mIsAllowNotificationsShowing;
        boolean isAccessibilityAllowed = mIsAccessibilityAllowed;
        boolean isPhonePermissionAllowed = mIsPhonePermissionAllowed;

        // Bits above 0x1000 record which branch of each condition was taken,
        // so that only the model getters needed for that branch are read.
        Drawable icUsageAccessDrawable = null;
        if ((dirtyFlags & 0x1001L) != 0) {
            if ((dirtyFlags & 0x1001L) != 0) {
                // Each icon block records its branch and loads one of the two permission drawables
                // with the icon view's own context.
                dirtyFlags |= isUsageAccessAllowed ? 0x1000000000000000L : 0x800000000000000L;
            }
            icUsageAccessDrawable = AppCompatResources.getDrawable(icUsageAccess.getContext(),
                    isUsageAccessAllowed ? R.drawable.ic_permission_allowed : R.drawable.ic_permission_not_allowed);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            if ((dirtyFlags & 0x1102L) != 0) {
                // When the alarms row may show, bit 0x100000000 is set, and only then is
                // hasNewHomeReminderClearCache read further down.
                dirtyFlags |= isAllowAlarmsShowing ? 0x100000000L : 0x80000000L;
            }
        }
        boolean isNotPrivApp = false;
        if ((dirtyFlags & 0x1104L) != 0) {
            if ((dirtyFlags & 0x1104L) != 0) {
                // isPrivApp false sets 0x8000000000, the condition for reading
                // hasNewHomePhoneNumber; isNotPrivApp true then sets 0x100000, the condition for
                // reading hasNewHomeBatterySaver.
                dirtyFlags |= isPrivApp ? 0x10000000000L : 0x8000000000L;
            }
            isNotPrivApp = !isPrivApp;
            if ((dirtyFlags & 0x1104L) != 0) {
                dirtyFlags |= isNotPrivApp ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= isNotPrivApp ? 0x4000000L : 0x2000000L;
            }
        }
        Drawable icChangeSettingDrawable = null;
        if ((dirtyFlags & 0x1008L) != 0) {
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= isChangeSystemAllowed ? 0x4000000000000000L : 0x2000000000000000L;
            }
            icChangeSettingDrawable = AppCompatResources.getDrawable(icChangeSetting.getContext(),
                    isChangeSystemAllowed ? R.drawable.ic_permission_allowed : R.drawable.ic_permission_not_allowed);
        }
        Drawable icMannerModeDrawable = null;
        if ((dirtyFlags & 0x1010L) != 0) {
            if ((dirtyFlags & 0x1010L) != 0) {
                dirtyFlags |= isMannerModeAllowed ? 0x40000L : 0x20000L;
            }
            icMannerModeDrawable = AppCompatResources.getDrawable(icMannerMode.getContext(),
                    isMannerModeAllowed ? R.drawable.ic_permission_allowed : R.drawable.ic_permission_not_allowed);
        }
        Drawable icReminderDrawable = null;
        if ((dirtyFlags & 0x1020L) != 0) {
            if ((dirtyFlags & 0x1020L) != 0) {
                dirtyFlags |= isRemindAllowed ? 0x100000000000L : 0x80000000000L;
            }
            icReminderDrawable = AppCompatResources.getDrawable(icReminder.getContext(),
                    isRemindAllowed ? R.drawable.ic_permission_allowed : R.drawable.ic_permission_not_allowed);
        }
        Drawable icNotificationsDrawable = null;
        if ((dirtyFlags & 0x1040L) != 0) {
            if ((dirtyFlags & 0x1040L) != 0) {
                dirtyFlags |= isNotificationsAllowed ? 0x1000000L : 0x800000L;
            }
            icNotificationsDrawable = AppCompatResources.getDrawable(icNotifications.getContext(),
                    isNotificationsAllowed ? R.drawable.ic_permission_allowed : R.drawable.ic_permission_not_allowed);
        }
        boolean hasNoExternalService = false;
        if ((dirtyFlags & 0x1184L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null hasExternalService counts as no
            // external service and leaves the delete-cache path open.
            boolean hasExternalServiceValue = ViewDataBinding.safeUnbox(hasExternalService);
            hasNoExternalService = !hasExternalServiceValue;
            if ((dirtyFlags & 0x1184L) != 0) {
                // Second-word bit 0x10 marks no external service; it also makes
                // hasNewHomeDeleteCache get read below, which covers passes where only isPrivApp
                // or hasExternalService changed and the 0x1100 block did not run.
                dirtyFlags_1 |= hasNoExternalService ? 0x10L : 0x8L;
            }
        }
        boolean hasNewHomeDeleteCache = false;
        int btnMannerModeVisibility = 0;
        // Both getters stay false with a null model, so the manner mode row is GONE;
        // hasNewHomeDeleteCache also feeds the usage access row and the delete-cache test.
        if ((dirtyFlags & 0x1100L) != 0) {
            boolean hasNewHomeMannerModeSettings = false;
            if (judgementModel != null) {
                hasNewHomeDeleteCache = judgementModel.hasNewHomeDeleteCache();
                hasNewHomeMannerModeSettings = judgementModel.hasNewHomeMannerModeSettings();
            }
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= hasNewHomeDeleteCache ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= hasNewHomeMannerModeSettings ? 0x40000000000000L : 0x20000000000000L;
            }
            btnMannerModeVisibility = hasNewHomeMannerModeSettings ? View.VISIBLE : View.GONE;
        }
        int btnNotificationsVisibility = 0;
        if ((dirtyFlags & 0x1200L) != 0) {
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= isAllowNotificationsShowing ? 0x1000000000L : 0x800000000L;
            }
            btnNotificationsVisibility = isAllowNotificationsShowing ? View.VISIBLE : View.GONE;
        }
        Drawable icAccessibilityDrawable = null;
        if ((dirtyFlags & 0x1400L) != 0) {
            if ((dirtyFlags & 0x1400L) != 0) {
                dirtyFlags |= isAccessibilityAllowed ? 0x40000000L : 0x20000000L;
            }
            icAccessibilityDrawable = AppCompatResources.getDrawable(icAccessibility.getContext(),
                    isAccessibilityAllowed ? R.drawable.ic_permission_allowed : R.drawable.ic_permission_not_allowed);
        }
        Drawable icPhoneDrawable = null;
        if ((dirtyFlags & 0x1800L) != 0) {
            if ((dirtyFlags & 0x1800L) != 0) {
                dirtyFlags_1 |= isPhonePermissionAllowed ? 0x4L : 0x2L;
            }
            icPhoneDrawable = AppCompatResources.getDrawable(icPhone.getContext(),
                    isPhonePermissionAllowed ? R.drawable.ic_permission_allowed : R.drawable.ic_permission_not_allowed);
        }
        boolean hasNewHomeReminderClearCache = false;
        // Runs when the alarms row may show, to read hasNewHomeReminderClearCache, or when there
        // is no external service, to refresh hasNewHomeDeleteCache.
        if ((dirtyFlags & 0x100000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
            if ((dirtyFlags_1 & 0x10L) != 0) {
                if (judgementModel != null) {
                    hasNewHomeDeleteCache = judgementModel.hasNewHomeDeleteCache();
                }
                if ((dirtyFlags & 0x1100L) != 0) {
                    dirtyFlags |= hasNewHomeDeleteCache ? 0x400000000L : 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0 && judgementModel != null) {
                hasNewHomeReminderClearCache = judgementModel.hasNewHomeReminderClearCache();
            }
        }
        int btnReminderVisibility = 0;
        if ((dirtyFlags & 0x1102L) != 0) {
            // The reminder row shows only when isAllowAlarmsShowing is true and the model reports
            // a reminder clear cache; for example, isAllowAlarmsShowing false with a model
            // answering true still gives GONE.
            if (!isAllowAlarmsShowing) {
                hasNewHomeReminderClearCache = false;
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                if (hasNewHomeReminderClearCache) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            btnReminderVisibility = hasNewHomeReminderClearCache ? View.VISIBLE : View.GONE;
        }
        boolean showDeleteCache = false;
        if ((dirtyFlags & 0x1184L) != 0) {
            // True only with no external service and a model reporting hasNewHomeDeleteCache;
            // false sets 0x200000, which opens the path to hasNewHomeSmartphoneRestart.
            showDeleteCache = hasNoExternalService ? hasNewHomeDeleteCache : false;
            if ((dirtyFlags & 0x1184L) != 0) {
                dirtyFlags |= showDeleteCache ? 0x400000L : 0x200000L;
            }
        }
        // When showDeleteCache is false, recomputes the isPrivApp branch bits so that isNotPrivApp
        // sets 0x4000000, the condition for reading hasNewHomeSmartphoneRestart. This also works
        // on passes where only hasExternalService changed and the 0x1104 block above was skipped.
        if ((dirtyFlags & 0x200000L) != 0) {
            if ((dirtyFlags & 0x1104L) != 0) {
                dirtyFlags |= isPrivApp ? 0x10000000000L : 0x8000000000L;
            }
            isNotPrivApp = !isPrivApp;
            if ((dirtyFlags & 0x1104L) != 0) {
                dirtyFlags |= isNotPrivApp ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= isNotPrivApp ? 0x4000000L : 0x2000000L;
            }
        }
        boolean hasNewHomeAppList = false;
        // hasNewHomeAppList is read only when hasNewHomeDeleteCache was false (bit 0x200000000); a
        // true delete cache makes the value true on the next lines without the call.
        if ((dirtyFlags & 0x200000000L) != 0 && judgementModel != null) {
            hasNewHomeAppList = judgementModel.hasNewHomeAppList();
        }
        // The usage access row is written only under mask 0x1100, so outside it the value is
        // unused and forced false.
        if ((dirtyFlags & 0x1100L) != 0) {
            if (hasNewHomeDeleteCache) {
                hasNewHomeAppList = true;
            }
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= hasNewHomeAppList ? 0x4000000000000L : 0x2000000000000L;
            }
        } else {
            hasNewHomeAppList = false;
        }
        boolean hasNewHomeBatterySaver = false;
        boolean hasNewHomeSmartphoneRestart = false;
        boolean hasNewHomeUntrustedAppList = false;
        boolean hideBtnPhone = false;
        // Reads the remaining model getters, each gated by the branch bit that makes it matter:
        // battery saver when isNotPrivApp, smartphone restart when isNotPrivApp and
        // showDeleteCache is false, untrusted app list when app list and delete cache are both
        // false, and phone number when isPrivApp is false.
        if ((dirtyFlags & 0x2008004100000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                if (judgementModel != null) {
                    hasNewHomeBatterySaver = judgementModel.hasNewHomeBatterySaver();
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    dirtyFlags |= hasNewHomeBatterySaver ? 0x1000000000000L : 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0 && judgementModel != null) {
                hasNewHomeSmartphoneRestart = judgementModel.hasNewHomeSmartphoneRestart();
            }
            if ((dirtyFlags & 0x2000000000000L) != 0 && judgementModel != null) {
                hasNewHomeUntrustedAppList = judgementModel.hasNewHomeUntrustedAppList();
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                hideBtnPhone = !(judgementModel != null ? judgementModel.hasNewHomePhoneNumber() : false);
            }
        }
        boolean showBatterySaver = false;
        int btnPhoneVisibility = 0;
        if ((dirtyFlags & 0x1104L) != 0) {
            // The phone row is hidden when isPrivApp is true or the model lacks
            // hasNewHomePhoneNumber; for example, isPrivApp false with a null model gives
            // hideBtnPhone true and GONE.
            showBatterySaver = isNotPrivApp ? hasNewHomeBatterySaver : false;
            if (isPrivApp) {
                hideBtnPhone = true;
            }
            if ((dirtyFlags & 0x1104L) != 0) {
                dirtyFlags |= showBatterySaver ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1104L) != 0) {
                dirtyFlags |= hideBtnPhone ? 0x4000000000L : 0x2000000000L;
            }
            btnPhoneVisibility = hideBtnPhone ? View.GONE : View.VISIBLE;
        }
        // Smartphone restart is kept only where showDeleteCache was false and isNotPrivApp holds;
        // on any other path its getter was not read, so the value is cleared.
        if ((dirtyFlags & 0x200000L) == 0 || !isNotPrivApp) {
            hasNewHomeSmartphoneRestart = false;
        }
        int btnUsageAccessVisibility = 0;
        if ((dirtyFlags & 0x1100L) != 0) {
            // The usage access row shows if hasNewHomeDeleteCache, hasNewHomeAppList or
            // hasNewHomeUntrustedAppList is true. Trace: delete cache false sets 0x200000000, app
            // list read as false sets 0x2000000000000, untrusted read as true, so the row is
            // VISIBLE.
            if (hasNewHomeAppList) {
                hasNewHomeUntrustedAppList = true;
            }
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= hasNewHomeUntrustedAppList ? 0x4000L : 0x2000L;
            }
            btnUsageAccessVisibility = hasNewHomeUntrustedAppList ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1184L) != 0) {
            // From here the flag means showDeleteCache, or the smartphone restart getter when
            // isNotPrivApp; false sets 0x200000000000000, the only path to the battery saver
            // accessibility getters.
            if (showDeleteCache) {
                hasNewHomeSmartphoneRestart = true;
            }
            if ((dirtyFlags & 0x1184L) != 0) {
                dirtyFlags |= hasNewHomeSmartphoneRestart ? 0x400000000000000L : 0x200000000000000L;
            }
        } else {
            hasNewHomeSmartphoneRestart = false;
        }
        boolean hasScreenOffTimeProgram = false;
        // hasScreenOffTimeProgram is read only when showBatterySaver holds (0x10000).
        // hasNewHomeBatterySaver is read again on the false smartphone-restart path because the
        // earlier read needed isNotPrivApp.
        if ((dirtyFlags & 0x200000000010000L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                if (judgementModel != null) {
                    hasScreenOffTimeProgram = judgementModel.hasScreenOffTimeProgram();
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= hasScreenOffTimeProgram ? 0x10000000L : 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                if (judgementModel != null) {
                    hasNewHomeBatterySaver = judgementModel.hasNewHomeBatterySaver();
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    dirtyFlags |= hasNewHomeBatterySaver ? 0x1000000000000L : 0x800000000000L;
                }
            }
        }
        boolean hasBatterySaverAccessibility = false;
        boolean hasAutoAdjustScreenBrightnessProgram = false;
        if ((dirtyFlags & 0x1000008000000L) != 0) {
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (judgementModel != null) {
                    hasBatterySaverAccessibility = judgementModel.hasBatterySaverAccessibility();
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    dirtyFlags |= hasBatterySaverAccessibility ? 0x10000000000000L : 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0 && judgementModel != null) {
                hasAutoAdjustScreenBrightnessProgram = judgementModel.hasAutoAdjustScreenBrightnessProgram();
            }
        }
        // The change-setting row needs isNotPrivApp, a model battery saver, and a screen-off-time
        // or auto-adjust brightness program; the auto-adjust getter is read only when
        // screen-off-time was false (0x8000000).
        if ((dirtyFlags & 0x10000L) != 0) {
            if (hasScreenOffTimeProgram) {
                hasAutoAdjustScreenBrightnessProgram = true;
            }
        } else {
            hasAutoAdjustScreenBrightnessProgram = false;
        }
        int btnChangeSettingVisibility = 0;
        if ((dirtyFlags & 0x1104L) != 0) {
            if (!showBatterySaver) {
                hasAutoAdjustScreenBrightnessProgram = false;
            }
            if ((dirtyFlags & 0x1104L) != 0) {
                dirtyFlags |= hasAutoAdjustScreenBrightnessProgram ? 0x40000000000L : 0x20000000000L;
            }
            btnChangeSettingVisibility = hasAutoAdjustScreenBrightnessProgram ? View.VISIBLE : View.GONE;
        }
        boolean hasRefreshRateAccessibility = false;
        // The accessibility chain is a lazy OR: hasBatterySaverAccessibility first, then
        // hasRefreshRateAccessibility only if that was false (0x8000000000000), then
        // hasDarkThemeAccessibility only if both were false (0x80000000000000).
        if ((dirtyFlags & 0x8000000000000L) != 0 && judgementModel != null) {
            hasRefreshRateAccessibility = judgementModel.hasRefreshRateAccessibility();
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (hasBatterySaverAccessibility) {
                hasRefreshRateAccessibility = true;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                dirtyFlags |= hasRefreshRateAccessibility ? 0x100000000000000L : 0x80000000000000L;
            }
        } else {
            hasRefreshRateAccessibility = false;
        }
        boolean hasDarkThemeAccessibility = false;
        if ((dirtyFlags & 0x80000000000000L) != 0 && judgementModel != null) {
            hasDarkThemeAccessibility = judgementModel.hasDarkThemeAccessibility();
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (hasRefreshRateAccessibility) {
                hasDarkThemeAccessibility = true;
            }
        } else {
            hasDarkThemeAccessibility = false;
        }
        // The chain counts only when smartphone restart was false and the model reports a battery
        // saver; a true smartphone restart, which includes showDeleteCache, then sets the value
        // outright.
        if ((dirtyFlags & 0x200000000000000L) == 0 || !hasNewHomeBatterySaver) {
            hasDarkThemeAccessibility = false;
        }
        if ((dirtyFlags & 0x1184L) != 0) {
            if (hasNewHomeSmartphoneRestart) {
                hasDarkThemeAccessibility = true;
            }
            if ((dirtyFlags & 0x1184L) != 0) {
                dirtyFlags_1 |= hasDarkThemeAccessibility ? 0x40L : 0x20L;
            }
        } else {
            hasDarkThemeAccessibility = false;
        }
        // hasBatteryUsageBatteryUsageAccessibility is the last fallback, read only when everything
        // above came out false (second-word bit 0x20).
        boolean hasBatteryUsageAccessibility = (dirtyFlags_1 & 0x20L) != 0 && judgementModel != null
                ? judgementModel.hasBatteryUsageBatteryUsageAccessibility() : false;
        boolean showAccessibility = true;
        int btnAccessibilityVisibility = 0;
        // The accessibility row shows if the combined flag or the battery usage getter is true.
        // Trace with a null model: showDeleteCache, smartphone restart and the chain are all
        // false, the fallback is false, so the row is GONE.
        if ((dirtyFlags & 0x1184L) != 0) {
            if (!hasDarkThemeAccessibility) {
                showAccessibility = hasBatteryUsageAccessibility;
            }
            if ((dirtyFlags & 0x1184L) != 0) {
                dirtyFlags |= showAccessibility ? 0x400000000000L : 0x200000000000L;
            }
            if (!showAccessibility) {
                btnAccessibilityVisibility = View.GONE;
            }
        }

        // Each view is written only when its mask overlaps the snapshot, using the same mask that
        // computed its value, so a view no change touched keeps what an earlier pass set.
        if ((dirtyFlags & 0x1184L) != 0) {
            this.btnAccessibility.setVisibility(btnAccessibilityVisibility);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            this.btnChangeSetting.setVisibility(btnChangeSettingVisibility);
            this.btnPhone.setVisibility(btnPhoneVisibility);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.btnMannerMode.setVisibility(btnMannerModeVisibility);
            this.btnUsageAccess.setVisibility(btnUsageAccessVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.btnNotifications.setVisibility(btnNotificationsVisibility);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            this.btnReminder.setVisibility(btnReminderVisibility);
        }
        // Each icon depends only on its own flag and invalidate-all, so at most one or two masks
        // trigger each drawable update.
        if ((dirtyFlags & 0x1400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icAccessibility, icAccessibilityDrawable);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icChangeSetting, icChangeSettingDrawable);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icMannerMode, icMannerModeDrawable);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icNotifications, icNotificationsDrawable);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icPhone, icPhoneDrawable);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icReminder, icReminderDrawable);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icUsageAccess, icUsageAccessDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, but the constructor's invalidateAll replaces them with 0x1000
     * and zero. Setters never touch the second word, so in executeBindings it holds only branch
     * bits.
     */
    public  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUsageAccessAllowed
        flag 1 (0x2L): isAllowAlarmsShowing
        flag 2 (0x4L): isPrivApp
        flag 3 (0x8L): isChangeSystemAllowed
        flag 4 (0x10L): isMannerModeAllowed
        flag 5 (0x20L): isRemindAllowed
        flag 6 (0x40L): isNotificationsAllowed
        flag 7 (0x80L): hasExternalService
        flag 8 (0x100L): judgementModel
        flag 9 (0x200L): isAllowNotificationsShowing
        flag 10 (0x400L): isAccessibilityAllowed
        flag 11 (0x800L): isPhonePermissionAllowed
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
