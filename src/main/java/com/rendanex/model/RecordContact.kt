package com.rendanex.model

import androidx.annotation.Keep

import com.orm.SugarRecord

/**
 * A contact whose calls are recorded. Id 0 is the row for unknown numbers.
 */
@Keep
data class RecordContact(
    var contactId: Long = -1,
) : SugarRecord() {

    companion object {
        fun listAll(): MutableList<RecordContact> {
            return SugarRecord.listAll(RecordContact::class.java)
        }

        fun deleteContact(contactId: Long) {
            SugarRecord.deleteAll(RecordContact::class.java, "CONTACT_ID = ?", contactId.toString())
        }

        /**
         * Saves a row only when none exists for this id.
         */
        fun addContact(contactId: Long) {
            if (SugarRecord.find(RecordContact::class.java, "CONTACT_ID = ?", contactId.toString()).isEmpty()) {
                RecordContact(contactId).save()
            }
        }

        fun unKnowNumberEnable(): Boolean {
            return SugarRecord.count<RecordContact>(RecordContact::class.java, "CONTACT_ID = ?", arrayOf("0")) > 0
        }

        fun enableUnknownNumber(enable: Boolean) {
            if (enable) addContact(0) else deleteContact(0)
        }
    }
}
