/*
 * Lets the user pick how incoming calls are alerted, using three tabs: screen call, screen style
 * and floating. setupLayout builds the binding that every other method reads through getBinding().
 * setupContent then wires the listeners, adapters and permission requester, and replays the tab
 * stored under "incoming.alert" by calling performClick. The floating tab needs overlay
 * permission; once granted it fades in a style panel whose categories and styles arrive through
 * updateCategories and updateStyles, which refill the lists the adapters share. Picking a style
 * paints its background onto the FloatingView preview and saves the style.
 */
package com.rendanex.ui.alert;

import androidx.viewbinding.ViewBindings;
import app.ui.bridge.ActionDispatcher;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.R;
import com.rendanex.model.AlertStyle;
import com.rendanex.model.AlertStyleCat;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.permission.CallRecordRequester;
import app.permission.OverlayPermissionRequester;

import de.hdodenhof.circleimageview.CircleImageView;

import app.base.BaseActivity;
import app.base.DialogBuilder;
import app.base.GridSpacingDecoration;
import base.TaskListener;

import app.download.ErrorForwarder;
import app.download.ResourceLoader;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;


import bindings.CallAlertBinding;
import bindings.ElementStore;

import alert.ui.AlertClickListener;
import alert.ui.AlertStyleSelectListener;
import alert.ui.AlertViewToggle;
import alert.ui.ItemAdapter;
import alert.ui.ItemAdapter2;
import alert.ui.ActivityLoadCallback;
import alert.ui.OverlayDismissCallback;
import alert.ui.PermissionCallback;


import tasks.StorageTask;
import tasks.ReflectType;

import app.recycler.ItemClickSupport;
import screen.ViewUtils2;
import render.BackgroundLayer;
import decode.LayerDecoder;
import actions.SimpleAction;
import app.ui.actions.ContactsActionLambda;
import handlers.CategoryDownloadAction;

public final class CallAlertActivity extends BaseActivity<CallAlertBinding> implements View.OnClickListener {

    /**
     * Created in setupContent and re-created in showStylePanel if still null; loadCategory does
     * nothing beyond showing the loading view while it is null.
     */
    public ResourceLoader styleRepository;
    /**
     * Backing list handed to the style grid adapter in setupContent, so it is refilled in place
     * and never replaced; updateStyles keeps a "none" entry at index 0.
     */
    public final ArrayList<AlertStyle> styles = new ArrayList<>();
    /**
     * Backing list shared with the category adapter; showStylePanel fetches categories only while
     * it is empty.
     */
    public final ArrayList<AlertStyleCat> categories = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read by onResume: when set and overlays are now allowed, it is cleared and the floating tab
     * is clicked again.
     */
    public boolean awaitingOverlayPermission;
    /**
     * Built in setupContent around the overlay-permission settings action, with two
     * PermissionCallback variants and a dismiss callback.
     */
    public CallRecordRequester overlayPermissionRequester;

    /**
     * Refills categories in place so the adapter's list reference stays valid, refreshes and
     * animates the row, then loads styles for the selected category only if the floating tab is
     * selected. For example, with new items A and B and neither flagged, getSelectedCategory
     * returns A, A is flagged, item 0 is redrawn and loadCategory(A) runs.
     */
    public static final void updateCategories(CallAlertActivity activity, List<AlertStyleCat> items) {
        activity.categories.clear();
        activity.categories.addAll(items);
        RecyclerView.Adapter adapter = activity.getBinding().categoryRecycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        (activity.getBinding()).categoryRecycler.startLayoutAnimation();
        if (activity.getBinding().floatingTab.isSelected()) {
            AlertStyleCat selectedCat = activity.getSelectedCategory();
            if (selectedCat != null) {
                selectedCat.setSelected(true);
                RecyclerView.Adapter adapter2 = activity.getBinding().categoryRecycler.getAdapter();
                if (adapter2 != null) {
                    // getSelectedCategory returns an element of this same list, so indexOf finds
                    // it rather than returning -1.
                    adapter2.notifyItemChanged(activity.categories.indexOf(selectedCat));
                }
                activity.loadCategory(selectedCat);
            }
        }
    }

    /**
     * Real styles shift up by one behind the placeholder, so 3 items from the loader give a list
     * of 4 with positions 1 to 3 holding them; grid positions passed to selectStyle count the
     * placeholder.
     */
    public static final void updateStyles(CallAlertActivity activity, List<AlertStyle> items) {
        activity.styles.clear();
        activity.styles.addAll(items);
        activity.styles.add(0, new AlertStyle("none", "", 0, "", false));
        RecyclerView.Adapter adapter = activity.getBinding().styleRecycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        (activity.getBinding()).styleRecycler.startLayoutAnimation();
    }

    @Override
    public final void showLoading()
    {
        getBinding().loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void dismissLoading()
    {
        getBinding().loadingView.setVisibility(View.GONE);
    }

    /**
     * Returns true only after asking adManager for a full-screen ad, which happens only when
     * isAdPositionAfter() holds; otherwise nothing is requested and it returns false.
     */
    @Override
    public final boolean isAdEnabled()
    {
        if(isAdPositionAfter()) {
            adManager.requestFullScreen(this,new app.base.ActivityCallback(this,0));
            return true;
        }
        return false;
    }

    // Inflates the layout and binds every required view; the first missing one is reported.
    @Override
    public final void setupLayout()
    {
        View root = getLayoutInflater().inflate(R.layout.activity_call_alert, null, false);
        // missingId is reassigned before each lookup, so a break out of lookup reports exactly the
        // ID that was not found.
        int missingId = R.id.alert_style_panel;
        lookup: {
            RelativeLayout stylePanel = ViewBindings.findChildViewById(root, R.id.alert_style_panel);
            if (stylePanel == null) break lookup;
            missingId = R.id.alert_tab_row;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.alert_tab_row) == null) break lookup;
            missingId = R.id.alert_floating_container;
            RelativeLayout floatingContainer = ViewBindings.findChildViewById(root, R.id.alert_floating_container);
            if (floatingContainer == null) break lookup;
            missingId = R.id.alert_screen_style_container;
            RelativeLayout screenStyleContainer = ViewBindings.findChildViewById(root, R.id.alert_screen_style_container);
            if (screenStyleContainer == null) break lookup;
            missingId = R.id.alert_fragment_container;
            if ((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.alert_fragment_container) == null) break lookup;
            missingId = R.id.alert_floating_item;
            View floatingRoot = ViewBindings.findChildViewById(root, R.id.alert_floating_item);
            if (floatingRoot == null) break lookup;

            // The floating item's children are looked up inside floatingRoot, with their own
            // tracker, so a failure here is reported through childLookup rather than lookup.
            int missingChildId = R.id.alert_reject_button;
            childLookup: {
                ImageButton firstButton = ViewBindings.findChildViewById(floatingRoot, R.id.alert_reject_button);
                if (firstButton == null) break childLookup;
                missingChildId = R.id.alert_answer_button;
                ImageButton secondButton = ViewBindings.findChildViewById(floatingRoot, R.id.alert_answer_button);
                if (secondButton == null) break childLookup;
                missingChildId = R.id.alert_button_row;
                LinearLayout buttonRow = ViewBindings.findChildViewById(floatingRoot, R.id.alert_button_row);
                if (buttonRow == null) break childLookup;
                missingChildId = R.id.alert_floating_view;
                FloatingView floatingView = ViewBindings.findChildViewById(floatingRoot, R.id.alert_floating_view);
                if (floatingView == null) break childLookup;
                missingChildId = R.id.alert_caller_avatar;
                CircleImageView avatarView = ViewBindings.findChildViewById(floatingRoot, R.id.alert_caller_avatar);
                if (avatarView == null) break childLookup;
                missingChildId = R.id.alert_caller_name;
                TextView titleText = ViewBindings.findChildViewById(floatingRoot, R.id.alert_caller_name);
                if (titleText == null) break childLookup;
                missingChildId = R.id.alert_caller_text;
                // Caller text and number are only checked for presence; they are not passed to
                // ElementStore.
                if ((TextView) ViewBindings.findChildViewById(floatingRoot, R.id.alert_caller_text) == null) break childLookup;
                missingChildId = R.id.alert_caller_number;
                if ((TextView) ViewBindings.findChildViewById(floatingRoot, R.id.alert_caller_number) == null) break childLookup;

                ElementStore floatingItem = new ElementStore((RelativeLayout) floatingRoot, firstButton,
                        secondButton, buttonRow, floatingView, avatarView, titleText);

                // The remaining root lookups stay inside childLookup; their break lookup leaves
                // both blocks and reaches the outer throw with missingId.
                missingId = R.id.alert_style_title;
                if ((TextView) ViewBindings.findChildViewById(root, R.id.alert_style_title) == null) break lookup;
                missingId = R.id.alert_loading;
                RelativeLayout loadingView = ViewBindings.findChildViewById(root, R.id.alert_loading);
                if (loadingView == null) break lookup;
                missingId = R.id.recycler_view;
                RecyclerView styleRecycler = ViewBindings.findChildViewById(root, R.id.recycler_view);
                if (styleRecycler == null) break lookup;
                missingId = R.id.recycler_view_secondary;
                RecyclerView categoryRecycler = ViewBindings.findChildViewById(root, R.id.recycler_view_secondary);
                if (categoryRecycler == null) break lookup;
                missingId = R.id.floating_style;
                AppCompatTextView floatingTab = ViewBindings.findChildViewById(root, R.id.floating_style);
                if (floatingTab == null) break lookup;
                missingId = R.id.screen_style;
                AppCompatTextView screenStyleTab = ViewBindings.findChildViewById(root, R.id.screen_style);
                if (screenStyleTab == null) break lookup;
                missingId = R.id.screen_call;
                AppCompatTextView screenCallTab = ViewBindings.findChildViewById(root, R.id.screen_call);
                if (screenCallTab == null) break lookup;
                missingId = R.id.alert_action_button;
                AppCompatButton actionButton = ViewBindings.findChildViewById(root, R.id.alert_action_button);
                if (actionButton == null) break lookup;
                missingId = R.id.alert_screen_call_text;
                TextView screenCallText = ViewBindings.findChildViewById(root, R.id.alert_screen_call_text);
                if (screenCallText == null) break lookup;
                missingId = R.id.alert_permission_button;
                AppCompatButton permissionButton = ViewBindings.findChildViewById(root, R.id.alert_permission_button);
                if (permissionButton == null) break lookup;

                // Assigning binding and returning here is the only path that skips both throws.
                binding = new CallAlertBinding((RelativeLayout) root, stylePanel,
                        floatingContainer, screenStyleContainer, floatingItem, loadingView, styleRecycler,
                        categoryRecycler, floatingTab, screenStyleTab, screenCallTab, actionButton,
                        screenCallText, permissionButton);
                return;
            }
            // Reached only via break childLookup, so the name is resolved from the child ID that
            // failed.
            String resourceName = floatingRoot.getResources().getResourceName(missingChildId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent()
    {

        styleRepository = new ResourceLoader(this);

        getBinding().floatingTab.setOnClickListener(this);
        getBinding().screenCallTab.setOnClickListener(this);
        getBinding().screenStyleTab.setOnClickListener(this);


        getBinding().screenStyleContainer.setOnClickListener(new AlertClickListener(this,0));
        getBinding().actionButton.setOnClickListener(new AlertClickListener(this,1));

        getBinding().categoryRecycler.setAdapter(new ItemAdapter2( this,categories,0));

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so categories scroll sideways in one
        // row.
        getBinding().categoryRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        new ItemClickSupport(getBinding().categoryRecycler).setOnItemClickListener(new AlertStyleSelectListener(this,0));

        getBinding().styleRecycler.setAdapter(new ItemAdapter( this,styles,0));


        // Two-column grid; the decoration spaces the same 2 columns by 8 dp converted to pixels
        // for this screen.
        getBinding().styleRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().styleRecycler.addItemDecoration(new GridSpacingDecoration(ViewUtils2.dpToPx(this,8),2));
        new ItemClickSupport(getBinding().styleRecycler).setOnItemClickListener(new AlertStyleSelectListener(this,1));

        ((FloatingView) getBinding().floatingItem.floatingView).showCallerInfo("","Araminta",getString(R.string.sample_text));

        // The requester carries Settings.ACTION_MANAGE_OVERLAY_PERMISSION, the system screen for
        // the draw-over-other-apps grant that the floating tab checks with canDrawOverlays.
        overlayPermissionRequester = new CallRecordRequester(
                new String[]{
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                }, this, OverlayDismissCallback.INSTANCE,
                new PermissionCallback(this,0),
                new PermissionCallback(this,1),
                null, OverlayPermissionRequester.INSTANCE
        );

        getBinding().permissionButton.setOnClickListener(new AlertClickListener(this,2));


        // Stored 0 clicks the screen call tab and 1 the screen style tab; any other value,
        // including the 2 passed on floating clicks, clicks the floating tab and then applies the
        // saved style to the preview.
        switch(((SharedPreferences) android.support.v4.media.b_2.a().b).getInt("incoming.alert",0)) {
            case 0:
                getBinding().screenCallTab.performClick();
                break;
            case 1:
                getBinding().screenStyleTab.performClick();
                break;
            default:
                getBinding().floatingTab.performClick();



                applyStyle(AlertStyle.Companion.getStyle(),null);

                // Repeats the permission-button rule from onClick so the button matches the
                // current grant after the replayed click.
                if(Settings.canDrawOverlays(this)) getBinding().permissionButton.setVisibility(View.GONE);
                else getBinding().permissionButton.setVisibility(View.VISIBLE);
                break;
        }




    }


    @Override public void onClick(View v) {

        // performClick and real taps both pass the tab view, so null is only guarded against.
        if(v==null) return;

        // All three tabs are cleared before the clicked one is marked, so exactly one stays
        // selected; updateCategories relies on floatingTab.isSelected() to decide whether to load
        // styles.
        getBinding().floatingTab.setSelected(false);
        getBinding().screenCallTab.setSelected(false);
        getBinding().screenStyleTab.setSelected(false);

        v.setSelected(true);

        // Each branch shows only its own container and passes 0, 1 or 2, the same numbers
        // setupContent maps back to these tabs when reading "incoming.alert".
        if(v.getId() == R.id.screen_call) {
            // The non-floating tabs hide the style panel, since styles only apply to the floating
            // preview.
            hideStylePanel();
            getBinding().floatingContainer.setVisibility(View.GONE);
            getBinding().screenCallText.setVisibility(View.VISIBLE);
            getBinding().screenStyleContainer.setVisibility(View.GONE);
            android.support.v4.media.b_2.a().b(0);


        }
        else if(v.getId() == R.id.screen_style) {
            hideStylePanel();
            getBinding().floatingContainer.setVisibility(View.GONE);
            getBinding().screenCallText.setVisibility(View.GONE);
            getBinding().screenStyleContainer.setVisibility(View.VISIBLE);
            android.support.v4.media.b_2.a().b(1);
        }
        else if(v.getId() == R.id.floating_style) {
            getBinding().floatingContainer.setVisibility(View.VISIBLE);
            getBinding().screenCallText.setVisibility(View.GONE);
            getBinding().screenStyleContainer.setVisibility(View.GONE);
            android.support.v4.media.b_2.a().b(2);

            // Without overlay permission the style panel stays hidden and a dialog explains the
            // need; onResume can re-click this tab once the grant appears.
            if (!Settings.canDrawOverlays(this)) {
                getBinding().permissionButton.setVisibility(View.VISIBLE);
                showOverlayPermissionDialog();
            } else {
                showStylePanel();
                ((FloatingView) getBinding().floatingItem.floatingView).animateIn();
                getBinding().permissionButton.setVisibility(View.GONE);
            }

        }



    }

    @Override
    public final void onResume() {
        // Runs on return from the system settings screen, which is when a newly granted overlay
        // permission becomes visible to canDrawOverlays.
        super.onResume();

        if (awaitingOverlayPermission && Settings.canDrawOverlays(this)) {
            awaitingOverlayPermission = false;
            getBinding().floatingTab.performClick();
        }

    }

    /**
     * Shows an OK/Cancel dialog about the overlay permission; only OK is given a callback, bound
     * to this activity with case 2.
     */
    public final void showOverlayPermissionDialog() {

        DialogBuilder builder = new DialogBuilder(this);

        builder.setTitle(R.string.alert_permission_description_overlay);

        builder.setPositiveButton(android.R.string.ok, new app.base.ActivityCallback(this, 2));
        builder.setNegativeButton(android.R.string.cancel, null);

        builder.build().show();

    }

    /**
     * Returns the first category flagged selected; if none is flagged it falls back to the first
     * item, and it returns null only when the list is empty. For example, with [A, B] and only B
     * flagged it returns B; with neither flagged it returns A.
     */
    public final AlertStyleCat getSelectedCategory() {
        for (AlertStyleCat cat : this.categories) {
            if (cat.getSelected()) return cat;
        }
        if (!this.categories.isEmpty()) {
            return (AlertStyleCat) CollectionsKt.first(this.categories);
        }
        return null;
    }

    public final void hideStylePanel()
    {
        // Returns early when already gone so a repeat call does not start another fade.
        if(getBinding().stylePanel.getVisibility() == View.GONE) return;

        // Fades to transparent, then runs AlertViewToggle case 1 when the animation ends.
        getBinding().stylePanel.animate()
                .alpha(0f)
                .withEndAction(new AlertViewToggle(this,1))
                .start();
    }


    /**
     * Shows the loading view, then either reports the cached data through the callback at once or
     * downloads the category file, with the callback bound to this activity and category.
     */
    public final void loadCategory(AlertStyleCat cat) {
        showLoading();
        ResourceLoader loader = this.styleRepository;
        if (loader != null) {
            ActivityLoadCallback callback = new ActivityLoadCallback(this, cat, 0);
            File file = loader.alertFile(cat);
            // A fresh cached file is used unless the category name is listed
            if (file.exists() && file.length() > 0 && !loader.isExpired(file)) {
                String name = cat.getName();
                // StringsKt.contains with ignoreCase false is a case-sensitive substring test on
                // the adaptive folder names, so a name passes only if it appears there with the
                // same case.
                if (!StringsKt.contains(ResourceLoader.getAdaptiveFolderNames(), name, false)) {
                    // An empty list plus the key "fetchFloatingBgAlert" hands control to the
                    // callback, which gets the data from the cached file.
                    callback.onData(new ArrayList<>(), "fetchFloatingBgAlert");
                    return;
                }
            }
            // The remote path is alertUrl followed by the category name, for example alertUrl
            // "gs://bucket.example/dialer_v2/alert_v2" and category "Neon" give "gs://bucket.example/dialer_v2/alert_v2/Neon".
            String path = loader.alertUrl + "/" + cat.getName();
            // On completion the remote task passes its result to the ContactsActionLambda along
            // with the local file, the callback and the path.
            StorageTask task = com.google.firebase.storage.e_2.a().e(path).c();
            ContactsActionLambda action = new ContactsActionLambda(loader, file, callback, path, 3);
            task.addOnCompleteListener(new TaskListener(6, action));
        }

    }

    /**
     * Only type 0 styles change the preview background; any other type leaves it as is. The
     * callback runs afterwards in every case, including when loading failed.
     */
    public final void applyStyle(AlertStyle style, SimpleAction callback) {
        Log.d("FloatingAlertService", "loadStyle: " + style);

        if (style.getType() == 0) {
            String path = style.getPath();
            Log.d("FloatingAlertService", "loadBg: " + path);
            // The style path is treated as a local file, decoded into a BackgroundLayer at the
            // screen's density and turned into a drawable.
            File file = new File(path);
            boolean applied = false;
            if (file.exists() && file.length() > 0) {
                // try-with-resources closes the stream whether decoding succeeds or throws.
                try (FileInputStream in = new FileInputStream(file)) {
                    BackgroundLayer layer = LayerDecoder.decode(this, in, getResources().getDisplayMetrics().densityDpi);
                    ((FloatingView) getBinding().floatingItem.floatingView).setBackground(layer.toDrawable(getResources()));
                    applied = true;
                } catch (Exception e) {
                    Log.e("FloatingAlertService", "loadBg: ", e);
                }
            }
            // A missing, empty or undecodable file falls back to the bundled bg_def_disp drawable,
            // so the preview is never left half-set.
            if (!applied) {
                ((FloatingView) getBinding().floatingItem.floatingView).setBackgroundResource(R.drawable.bg_def_disp);
            }

        }
        if (callback != null) {
            callback.run();
        }

    }



    /**
     * Flags the style and redraws only its row at index, then applies it and saves it. The "none"
     * placeholder is applied as a default AlertStyle instead of its own values, though the
     * placeholder itself is what gets saved.
     */
    public final void selectStyle(AlertStyle style, int index) {
        style.setSelected(true);
        RecyclerView.Adapter adapter2 = getBinding().styleRecycler.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyItemChanged(index);
        }
        applyStyle(style.isNone() ? new AlertStyle() : style, new SimpleAction(2));
        style.save();
    }

    public final void showStylePanel()
    {
        // Returns early when already visible, which also skips the data loading below.
        if(getBinding().stylePanel.getVisibility() == View.VISIBLE) return;

        // AlertViewToggle case 0 runs as the fade-in starts, before alpha reaches 1.
        getBinding().stylePanel.animate()
                .alpha(1f)
                .withStartAction(new AlertViewToggle(this,0))
                .start();

        // Categories are loaded first; styles are only requested directly when categories exist
        // but no styles do, and nothing is fetched when both lists are filled.
        if(this.categories.isEmpty()) {
            if (styleRepository == null)
                styleRepository = new ResourceLoader(this);
            showLoading();

            ResourceLoader rl = styleRepository;
            ActionDispatcher dispatcher = new ActionDispatcher(0,this);
            // A non-empty, unexpired cached category file is reported to the dispatcher with an
            // empty list and the key "floating_alert_cat" instead of downloading.
            File file = new File(rl.getCacheFolder(), "floating_alert_bg_cat.json");
            if (file.exists() && file.length() > 0 && !rl.isExpired(file)) {
                dispatcher.onData(new ArrayList<>(), "floating_alert_cat");
            } else {
                // Downloads from alertUrl itself, without a category suffix; success is handled on
                // ReflectType.executor by CategoryDownloadAction, and failure is forwarded to the
                // same dispatcher.
                StorageTask task = com.google.firebase.storage.e_2.a().e(rl.alertUrl).c();
                CategoryDownloadAction action = new CategoryDownloadAction(rl, file, dispatcher, 19);
                TaskListener listener = new TaskListener(4, action);
                task.addOnSuccessListener(ReflectType.executor, listener);
                task.addOnFailureListener(new ErrorForwarder(2, dispatcher));
            }
        }
        else if(styles.isEmpty()) {
            showLoading();
            // Loading is shown even when getSelectedCategory returns null, in which case no load
            // is started.
            AlertStyleCat selCat = getSelectedCategory();
            if(selCat != null)
                loadCategory(selCat);
        }

    }

}
