/*
 * Backs six kinds of RecyclerView rows with one adapter class. The row kind is fixed per instance
 * by the viewType given to the constructor, not by the per-position type that RecyclerView passes
 * in. onCreateViewHolder inflates the layout for that kind and wraps it in the matching holder.
 * onBindViewHolder casts both the holder and the list element to the types of the same kind, so
 * items must hold only the matching class: AlertStyleCat for 0, AnswerButton for 1, Contact for 2
 * and 3, Permission for 4, and String for any other value.
 */
package alert.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.answer.ui.AnswerHolder;
import app.contacts.picker.PickerHolder;
import app.dialer.PermissionViewHolder;
import databinding.AnswerItemBinding;
import com.bumptech.glide.Glide;
import com.rendanex.model.AlertStyleCat;
import com.rendanex.model.AnswerButton;
import com.rendanex.model.Contact;
import com.rendanex.model.Permission;
import contactlist.ContactHolder;
import dialer.preview.ContactViewHolder;
import itembinding.PickerItemBinding;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import viewholder.BaseViewHolder;
import recycler.InflaterAdapter;

import java.util.List;

public final class ItemAdapter2 extends InflaterAdapter {
   /**
    * 0 alert categories, 1 answer buttons, 2 contact selection, 3 contact preview, 4 permissions,
    * any other value picker strings; create and bind both read this same value.
    */
   public final int viewType;
   /**
    * Kept by reference, so callers that change this list must notify the adapter themselves.
    */
   public final List items;

   public ItemAdapter2(Context context, List list, int viewType) {
      super(context);
      this.viewType = viewType;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(list, "list");
      this.items = list;
   }

   @Override
   public int getItemCount() {
      // Every kind shows exactly one row per list element.
      switch (this.viewType) {
         case 1:
            return this.items.size();
         case 2:
            return this.items.size();
         case 3:
            return this.items.size();
         case 4:
            return this.items.size();
         case 5:
            return this.items.size();
         default:
            return this.items.size();
      }
   }

   @Override
   public void onBindViewHolder(BaseViewHolder holder, int position) {
      // Each case casts the holder that the same case of onCreateViewHolder built; a holder of
      // another kind would throw ClassCastException.
      switch (this.viewType) {
         case 0: {
            TextHolder textHolder = (TextHolder) holder;
            Context context = (Context) this.context;
            AlertStyleCat category = (AlertStyleCat) this.items.get(position);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(category, "item");
            textHolder.label.setText(category.getName());
            // The category's selected flag is copied onto the label view's selected state.
            textHolder.label.setSelected(category.getSelected());
            return;
         }
         case 1: {
            AnswerHolder answerHolder = (AnswerHolder) holder;
            Context context = (Context) this.context;
            AnswerButton button = (AnswerButton) this.items.get(position);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(button, "item");
            AnswerItemBinding binding = answerHolder.binding;
            ((ImageView) binding.proBadge).setVisibility((button.isProItem() ? 0 : 8));
            // Glide loads the answer and reject images from the model's values into this holder's
            // views, replacing any image left by a recycled row.
            Glide.with(context).load(button.getAnswer()).into((ImageView) binding.answerImage);
            Glide.with(context).load(button.getReject()).into((ImageView) binding.rejectImage);
            return;
         }
         case 2: {
            ContactHolder contactHolder = (ContactHolder) holder;
            Contact contact = (Contact) this.items.get(position);
            Intrinsics.checkNotNullParameter(contact, "contact");
            contactHolder.nameView.setText(contact.getName());
            contactHolder.selectView.setSelected(contact.getSelect());
            return;
         }
         case 3: {
            ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            Contact contact = (Contact) this.items.get(position);
            Intrinsics.checkNotNullParameter(contact, "contact");
            // The contact's name goes in the subtitle and its group in the title; the avatar
            // receives the name and the contact's colour.
            contactViewHolder.subtitleView.setText((CharSequence) contact.getName());
            contactViewHolder.titleView.setText((CharSequence) contact.getGroup());
            contactViewHolder.avatarView.setLetter(contact.getName());
            contactViewHolder.avatarView.setShapeColor(contact.getColor());
            return;
         }
         case 4: {
            PermissionViewHolder permissionViewHolder = (PermissionViewHolder) holder;
            Context context = (Context) this.context;
            Permission permission = (Permission) this.items.get(position);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(permission, "permission");
            permissionViewHolder.titleView.setText(permission.getTitle());
            permissionViewHolder.messageView.setText(permission.getMsg());
            // granted is evaluated at bind time, so rebinding a row refreshes its checked state
            // after a permission change; it is evaluated a second time only for the log line.
            permissionViewHolder.iconView.setSelected(permission.granted(context));
            Log.d("Holder", "bind: " + permission.granted(context));
            return;
         }
         default: {
            PickerHolder pickerHolder = (PickerHolder) holder;
            String item = (String) this.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            ((TextView) pickerHolder.binding.textView).setText(item);
            return;
         }
      }
   }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int type) {
        // The type argument is ignored; the layout depends only on the adapter's viewType.
        switch (this.viewType) {
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = ((LayoutInflater) this.inflater).inflate(R.layout.item_contact_select, parent, false);
                Intrinsics.checkNotNull(view);
                return new ContactHolder(view);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = ((LayoutInflater) this.inflater).inflate(R.layout.item_contact_preview, parent, false);
                Intrinsics.checkNotNull(view);
                return new ContactViewHolder(view);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = ((LayoutInflater) this.inflater).inflate(R.layout.item_permission_row, parent, false);
                Intrinsics.checkNotNull(view);
                return new PermissionViewHolder(view);
            }
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = ((LayoutInflater) this.inflater).inflate(R.layout.item_alert_category, parent, false);
                Intrinsics.checkNotNull(view);
                return new TextHolder(view);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View root = ((LayoutInflater) this.inflater).inflate(R.layout.item_answer_button, parent, false);
                // Tracks the child view id reported when a required view is missing.
                int id = R.id.answer_item_background;
                // id is moved forward just before each lookup, so a failed lookup reports that
                // view. For example, if answer_item_answer is absent, id still holds
                // answer_item_answer and the exception names its resource.
                View childView = ViewBindings.findChildViewById(root, R.id.answer_item_background);
                if (childView != null) {
                    id = R.id.answer_item_answer;
                    ImageView firstImage = ViewBindings.findChildViewById(root, R.id.answer_item_answer);
                    if (firstImage != null) {
                        id = R.id.item_pro_badge;
                        ImageView secondImage = ViewBindings.findChildViewById(root, R.id.item_pro_badge);
                        if (secondImage != null) {
                            id = R.id.answer_item_reject;
                            ImageView thirdImage = ViewBindings.findChildViewById(root, R.id.answer_item_reject);
                            if (thirdImage != null) {
                                // The root is cast to ConstraintLayout, so item_answer_button must
                                // have one as its root view.
                                AnswerItemBinding answerItemBinding = new AnswerItemBinding((ConstraintLayout) root, childView, firstImage, secondImage, thirdImage, 0);
                                ConstraintLayout layout = answerItemBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                AnswerHolder answerHolder = new AnswerHolder(layout);
                                // The binding is stored on the holder so that onBindViewHolder can
                                // reach the badge and the two image views.
                                answerHolder.binding = answerItemBinding;
                                return answerHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = ((LayoutInflater) this.inflater).inflate(R.layout.item_picker_row, parent, false);
                // A null inflated root is reported as rootView.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The picker layout's root must itself be the TextView, which is passed as both
                // the root and the text view of the binding.
                TextView textView = (TextView) view;
                PickerItemBinding pickerItemBinding = new PickerItemBinding(textView, textView, 2);
                PickerHolder pickerHolder = new PickerHolder(textView);
                pickerHolder.binding = pickerItemBinding;
                return pickerHolder;
            }
        }
    }

}
