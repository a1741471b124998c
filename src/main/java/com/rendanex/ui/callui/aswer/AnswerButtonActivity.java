/*
 * Shows a list of answer-button items in a RecyclerView and makes sure their files exist in a
 * local cache folder before the list is loaded. setupLayout inflates the layout and checks that
 * the required child views exist. setupContent wires the adapter, layout manager, spacing and
 * click handling, then takes one of three paths. If the button folder is fresh and non-empty, an
 * ad request loads the list. If a fresh cached archive exists, it is extracted locally. Otherwise
 * the archive is downloaded from Firebase Storage and listeners extract it and report back through
 * one shared dispatcher.
 */
package com.rendanex.ui.callui.aswer;

import androidx.viewbinding.ViewBindings;
import app.ui.bridge.ActionDispatcher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.rendanex.R;
import com.rendanex.ad.view.NativeBanner;


import app.base.BaseActivity;
import base.ImageSource;

import app.base.ResultForwarder;
import app.download.ErrorForwarder;
import app.download.ResourceLoader;
import app.download.StorageFetchHandler;
import app.download.TaskListenerAdapter;
import app.download.ZipExtractHandler;
import app.rendanex.dispatch.ListenerDispatcher;

import app.recycler.ItemClickSupport;

import zip.ZipExtractor;

import java.io.File;
import java.util.ArrayList;

import binding.AnswerButtonBinding;

import alert.ui.AlertDataLoader;
import alert.ui.ItemAdapter2;

public final class AnswerButtonActivity extends BaseActivity<AnswerButtonBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created empty and handed to the adapter in setupContent.
     */
    public final ArrayList buttons = new ArrayList();
    /**
     * Supplies the button folder, the cache folder, the expiry checks and the answerUrl base used
     * for the download.
     */
    public final ResourceLoader cache = new ResourceLoader(this);

    @Override
    public final void setupLayout() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_answer_button, null, false);
        // Holds the id of the lookup in progress, so the exception names the first missing view;
        // e.g. with the banner present but the list absent, the message names recycler_view.
        int i = R.id.native_banner;
        NativeBanner nativeBanner = ViewBindings.findChildViewById(inflate, R.id.native_banner);
        if (nativeBanner != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                i = R.id.tv_title;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_title);
                if (textView != null) {
                    // Only the root and the list are stored; the banner and title are checked for
                    // presence only.
                    binding = new AnswerButtonBinding((RelativeLayout) inflate, recyclerView);
                    return;
                }
            }
        }
        // Reached whenever any lookup above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupContent() {
        getBinding().recyclerView.setAdapter(new ItemAdapter2(this, buttons, 1));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new ImageSource((int) getResources().getDimension(R.dimen.answer_item_spacing)));
        new ItemClickSupport(getBinding().recyclerView).setOnItemClickListener(new ListenerDispatcher(2, this)::onSelected);
        File buttonDir = cache.buttonDir();
        // Fast path: an unexpired folder with at least one file skips the download entirely.
        if (!cache.isExpired(buttonDir)) {
            File[] files = buttonDir.listFiles();
            // listFiles returns null when the path is not a readable directory, so that case falls
            // through to the download path.
            if (files != null && files.length != 0) {
                requestAd("load_list", new AlertDataLoader(this));
                return;
            }
        }
        // Loading is shown for both the local-extract and download paths; the dispatcher is told
        // when either finishes.
        showLoading();
        ActionDispatcher dispatcher = new ActionDispatcher(2, this);
        File targetDir = cache.buttonDir();
        File zipFile = new File(cache.getCacheFolder(), "button.zip");
        // Reuse an already downloaded archive while it is still valid
        if (zipFile.exists() && zipFile.length() > 0L && !cache.isExpired(zipFile)) {
            // Extraction runs synchronously here, then the same key a download would use reports
            // success.
            new ZipExtractor(zipFile).extractTo(targetDir.getPath());
            dispatcher.onData(Boolean.TRUE, "fetchAnswerButtonZip");
        } else {
            zipFile.deleteOnExit();
            // The remote archive is saved under the local name button.zip, so the reuse check
            // above finds it next time.
            FileDownloadTask task = FirebaseStorage.getInstance().getReferenceFromUrl(cache.answerUrl + "/zip/files.zip").getFile(zipFile);
            // On success the archive is extracted into the button folder and the result is passed
            // to the dispatcher.
            task.successManager.addListener(null, null, new ResultForwarder(7, new ZipExtractHandler(zipFile, targetDir, cache, dispatcher, 1)));
            task.progressManager.addListener(null, null, new TaskListenerAdapter(2, new StorageFetchHandler(dispatcher, cache, 2)));
            // Removes a partly written archive so the size and expiry check above will not reuse
            // it.
            task.failureManager.addListener(null, null, e -> zipFile.delete());
            task.failureManager.addListener(null, null, new ErrorForwarder(4, dispatcher));
        }
    }
}
