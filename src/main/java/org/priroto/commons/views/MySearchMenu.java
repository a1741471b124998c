/*
 * Holds the search field's state. A TextWatcher added in setupMenu stores each new text in
 * pendingText and posts runPendingUpdate, which hands the latest text to the text listener while
 * the search is open. closeSearch clears the field, drops the pending text and tells the close
 * listener. setupMenu has to run before any text change is reported.
 */
package org.priroto.commons.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.priroto.phone.R;

/**
 * Top bar of the main screen: a toolbar with the screen's menu and a search field. Typing opens
 * the search and reports the text; closing clears it and reports the close.
 */
public class MySearchMenu extends LinearLayout {

    /** The views of menu_search. */
    public static final class Binding {
        public final Toolbar topToolbar;
        public final EditText topToolbarSearch;

        Binding(View root) {
            this.topToolbar = root.findViewById(R.id.top_toolbar);
            this.topToolbarSearch = root.findViewById(R.id.top_toolbar_search);
        }
    }

    public final Binding binding;
    private boolean isSearchOpen;
    public boolean useNavigationCallback;
    public Function0 onNavigationClick;
    private Function0 onSearchClosedListener;
    private Function1 onSearchTextChangedListener;
    private String pendingText;

    public MySearchMenu(Context context) {
        this(context, null);
    }

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.menu_search, this, true);
        // Built after inflate, since its lookups find the views that menu_search attached to this
        // layout.
        binding = new Binding(this);
    }

    public Toolbar getToolbar() {
        return binding.topToolbar;
    }

    public boolean isSearchOpen() {
        return isSearchOpen;
    }

    public void setOnSearchClosedListener(Function0 listener) {
        onSearchClosedListener = listener;
    }

    public void setOnSearchTextChangedListener(Function1 listener) {
        onSearchTextChangedListener = listener;
    }

    /**
     * Wires the search field: text changes are handed on after the current frame.
     */
    public void setupMenu() {
        binding.topToolbarSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text opens the search; clearing the field keeps it open, so an
                // empty string still reaches the listener.
                if (s.length() > 0) {
                    isSearchOpen = true;
                }
                pendingText = s.toString();
                // Edits within one frame post several runs, but the first run takes the latest
                // text and nulls it. Typing a then b quickly gives one call with ab, and the later
                // run finds null.
                post(() -> runPendingUpdate(MySearchMenu.this));
            }
        });
    }

    /**
     * Search hint from the toolbar title.
     */
    public void updateHint() {
        CharSequence title = getToolbar().getTitle();
        // With no toolbar title the hint falls back to the search string.
        binding.topToolbarSearch.setHint(title != null ? title : getContext().getString(R.string.search));
    }

    public void closeSearch() {
        isSearchOpen = false;
        binding.topToolbarSearch.setText("");
        // setText("") above fires afterTextChanged and posts an update; nulling pendingText here,
        // and the closed flag, both keep that empty text from reaching the listener.
        pendingText = null;
        if (onSearchClosedListener != null) {
            onSearchClosedListener.invoke();
        }
    }

    /**
     * Hands the latest search text to the listener once per change.
     */
    public static void runPendingUpdate(MySearchMenu menu) {
        String text = menu.pendingText;
        menu.pendingText = null;
        // Text that arrives while the search is closed, or with no listener set, is dropped, not
        // kept for later.
        if (text != null && menu.isSearchOpen && menu.onSearchTextChangedListener != null) {
            menu.onSearchTextChangedListener.invoke(text);
        }
    }
}
