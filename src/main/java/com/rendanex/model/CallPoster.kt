/*
 * Stores per-contact call-screen backgrounds as Sugar ORM records keyed by contact id, and @Ignore
 * keeps the display name out of the table. The companion resolves a contact's style by falling
 * back from the contact's own record to the shared all-contacts record, and then to the contact's
 * photo URI. It also inserts or updates records and purges the contact-specific ones. Instances
 * are parcelled field by field in a fixed order.
 */
package com.rendanex.model

import com.orm.dsl.Ignore
import com.orm.SugarRecord

import android.content.ContentUris
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.ContactsContract

import androidx.annotation.Keep

@Keep
data class CallPoster(var contactId : Long = 0,
                      @Ignore var name : String = "",
                      var bgType : Int = Bg.TYPE_DEFAULT,
                      var bgPath : String = "",
                      var bgThumb : String = "") : SugarRecord(), Parcelable {

    companion object {

        /**
         * Sentinel values stored in CONTACT_ID in place of a real contact id.
         */
        val UNKNOWN_ID = -1L
        val ALL_ID = -2L

        @JvmField
        val CREATOR: Parcelable.Creator<CallPoster> = Creator()

        // Own poster first, then the poster for all contacts, then the contact's photo
        fun loadStyle(contactId: Long): CallPoster {
            findByContactId(contactId)?.let{
                return it
            }
            findByContactId(ALL_ID)?.let{
                return it
            }
            val baseUri: Uri = ContentUris.withAppendedId(
                ContactsContract.Contacts.CONTENT_URI,
                contactId
            )
            val imageUri = Uri.withAppendedPath(baseUri, ContactsContract.Contacts.Photo.DISPLAY_PHOTO)
            // Sentinel ids get an empty TYPE_IMG poster instead of a photo URI.
            if (contactId == ALL_ID || contactId == UNKNOWN_ID) {
                return CallPoster(contactId, "", Bg.TYPE_IMG, "", "")
            }
            return CallPoster(contactId, "", Bg.TYPE_DEFAULT, imageUri.toString(),  imageUri.toString())
        }

        /**
         * Builds the same photo-based poster as the last step of loadStyle, without consulting the
         * database.
         */
        fun defaultCallPoster( contactId: Long) : CallPoster{
            val baseUri: Uri = ContentUris.withAppendedId(
                ContactsContract.Contacts.CONTENT_URI,
                contactId
            )
            val imageUri = Uri.withAppendedPath(baseUri, ContactsContract.Contacts.Photo.DISPLAY_PHOTO)
            return CallPoster(contactId, "", Bg.TYPE_DEFAULT, imageUri.toString(),  imageUri.toString())
        }

        fun findByContactId(contactId: Long) : CallPoster? {
            // The id is bound as a string argument; if several rows match, the first one returned
            // wins.
            val list = SugarRecord.find(CallPoster::class.java, "CONTACT_ID =?", contactId.toString())
            if(!list.isNullOrEmpty()) return list[0]
            return null
        }

        /**
         * Upsert: updates and saves the existing record in place, or inserts a new one with an
         * empty name.
         */
        fun applyPosterForContact(contactId: Long, path: String, thumb: String, bgType: Int){
            val callPoster = findByContactId(contactId)
            if(callPoster != null){
                callPoster.apply {
                    bgPath = path
                    bgThumb = thumb
                    this.bgType = bgType
                    save()
                }
                return
            }

            CallPoster(contactId,"", bgType, path, thumb).save()
        }

        // Deletes every poster except those for all contacts and for unknown callers
        fun clearPrevious(){
            SugarRecord.deleteAll(CallPoster::class.java, "CONTACT_ID !=? and CONTACT_ID !=?", ALL_ID.toString(), UNKNOWN_ID.toString())
        }
    }

    class Creator : Parcelable.Creator<CallPoster> {
        /**
         * Reads in the order writeToParcel writes: id, name, type, path, thumb.
         */
        override fun createFromParcel(parcel: Parcel): CallPoster {
            return CallPoster(parcel.readLong(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CallPoster?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies only the background fields; contactId, name and the record id are untouched, and
     * nothing is saved.
     */
    fun copyStyle(from : CallPoster) {
        bgPath = from.bgPath
        bgThumb = from.bgThumb
        bgType = from.bgType
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(contactId)
        out.writeString(name)
        out.writeInt(bgType)
        out.writeString(bgPath)
        out.writeString(bgThumb)
    }

    override fun toString(): String {
        return "CallPoster(contactId=$contactId, name=$name, bgType=$bgType, bgPath=$bgPath, bgThumb=$bgThumb)"
    }

}
