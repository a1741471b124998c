package contactlist;

import androidx.recyclerview.widget.LinearLayoutManager;

import alert.ui.AlertDataLoader;
import alert.ui.ItemAdapter2;

import app.base.BaseActivity;
import app.contacts.ContactFetcher;
import app.databinding.FlashContactBinding;
import app.recycler.ItemClickSupport;
import app.rendanex.dispatch.ListenerDispatcher;

import com.rendanex.model.Contact;

import java.util.ArrayList;

/**
 * The phone's contacts with a selection mark each. A tap flips the mark; subclasses store what the
 * mark means.
 */
public abstract class ContactBaseActivity extends BaseActivity<FlashContactBinding> {
    public final ArrayList<Contact> contacts = new ArrayList<>();
    public ContactFetcher contactRepository;

    @Override
    public void setupLayout() {
        setBinding(FlashContactBinding.inflate(getLayoutInflater()));
    }

    @Override
    public void setupContent() {
        contactRepository = new ContactFetcher(this);
        getBinding().recyclerContacts.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerContacts.setAdapter(new ItemAdapter2(this, contacts, 2));
        ListenerDispatcher dispatcher = new ListenerDispatcher(3, this);
        new ItemClickSupport(getBinding().recyclerContacts).setOnItemClickListener(dispatcher::onSelected);
        showLoading();
        requestAd("load_contacts", new AlertDataLoader(this, 2));
    }

    /** Called on the loading thread with the contacts read, before they are shown. */
    public void onContactsLoaded(ArrayList list) {
        markSelected(list);
    }

    /** Returns the new mark of the contact. */
    public boolean toggleSelect(boolean selected, long contactId) {
        return updateSelection(selected, contactId);
    }

    public abstract void markSelected(ArrayList contacts);

    public abstract boolean updateSelection(boolean isSelected, long contactId);
}
