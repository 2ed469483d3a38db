/*
 * Blocking update screen that reads an update URL and a required version from the launching
 * intent. It shows an instruction combining the required and installed versions and offers update
 * or close. Update opens the URL in another app. Close and back both ask to exit the app rather
 * than returning to an earlier screen. onResume logs the screen on every resume, adding a referrer
 * when the launch came from the force update notification.
 */
package com.lanretix.selfcare.client.view.forceupdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.ActivityForceUpdateBinding;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSNewUIActivity;

/**
 * 強制アップデート画面
 */
public class ForceUpdateActivity extends SCSNewUIActivity {

    public static final String KEY_EXTRA_URL = "url";
    public static final String KEY_EXTRA_VERSION = "version";

    public ActivityForceUpdateBinding binding;
    /**
     * Both stay null when the intent lacks the extras. onCreate and onUpdateClicked treat null and
     * empty the same way through TextUtils.isEmpty.
     */
    public String url;
    public String version;

    /**
     * Compared with the INTENT_DESTINATION extra in onResume to detect a launch from the
     * notification.
     */
    public static final String INTENT_FROM_NOTIFICATION_FORCE_UPDATE = "INTENT_FROM_NOTIFICATION_FORCE_UPDATE";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_force_update);
        addCustomStatusBarView(this, binding.getRoot());
        applyWindowInsets(binding.getRoot());

        //インテントからデータを取得
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(KEY_EXTRA_URL);
            version = intent.getStringExtra(KEY_EXTRA_VERSION);
        }

        // バージョンがある場合のみ案内文を設定する
        if (!TextUtils.isEmpty(version)) {
            // The format takes the required version first and the installed version name second;
            // for example, "2.0" and "1.5" fill those two arguments in that order.
            String formattedText = getString(R.string.scs_force_update_instruction, version, Utility.getVersionName(this));

            // TextViewにフォーマット済みのテキストを設定
            binding.setInstructionText(formattedText);
        }

        // Both handlers are set unconditionally, so Update stays tappable without a URL and then
        // only logs.
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnUpdate.setOnClickListener(this::onUpdateClicked);
    }

    @Override
    public void onResume() {
        super.onResume();

        Utility.logFireBaseAnalyticsScreenTracking(this, "004_000_001_000");
        // Chooses the referrer variant of the event only for notification launches; the same event
        // id is logged either way.
        if (INTENT_FROM_NOTIFICATION_FORCE_UPDATE.equals(getIntent().getStringExtra("INTENT_DESTINATION"))) {
            Utility.logFireBaseAnalyticsEventWithReferrer(this, "004_000_002_000", "forced_update_screen", Utility.getReferrer(this));
        } else {
            Utility.logFireBaseAnalyticsEvent(this, "004_000_002_000", "forced_update_screen");
        }
    }

    @Override
    public void handleBackPressed() {
        // Back never leaves this screen directly; it shows the same exit confirmation as the close
        // button.
        Utility.showExitAppConfirmDialog(this);
    }

    private void onCloseClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(this, "004_000_002_008", "forced_update_screen_button_close");

        Utility.showExitAppConfirmDialog(this);
    }

    private void onUpdateClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        // The tap is logged before the URL check, so it is counted even when nothing opens.
        Utility.logFireBaseAnalyticsEvent(this, "004_000_002_009", "forced_update_screen_button_update");

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 更新用URLを開く
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK starts the app that handles the URL in its own task, apart from this screen's
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
