/*
 * Stores per-contact flash settings as Sugar ORM rows keyed by contact id, with every query going
 * through static companion helpers. Beside real contacts (ids above 0), two fixed rows hold global
 * switches: id 0 is read by the unknown-number checks and id -2 by the accept-all checks. A
 * flashType of TYPE_NONE marks a row as off. Each lookup that finds several rows uses only the
 * first.
 */
package com.rendanex.model

import androidx.annotation.Keep

import com.orm.SugarRecord as c_2

@Keep
data class FlashContact(
    var contactId: Long = -1,
    var flashType: Int = TYPE_NORMAL,
) : c_2() {

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_NORMAL = 1
        const val TYPE_WARNING = 2
        const val TYPE_EREM = 3


        /**
         * Removes every row for this id, including any duplicates.
         */
        fun deleteContact(contactId: Long) {
            c_2.deleteAll(
                FlashContact::class.java,
                "CONTACT_ID = ?", contactId.toString()
            )
        }

        /**
         * Upserts the id 0 row: creates it on first use, otherwise overwrites its type.
         */
        fun updateUnknowNumber(flashType: Int) {
            var contactList =
                c_2.find(FlashContact::class.java, "CONTACT_ID = 0")
            if (contactList.isEmpty()) {
                FlashContact(0, flashType).save()
            } else
                contactList[0].apply {
                    this.flashType = flashType
                    this.save()
                }
        }

        fun updateContact(contactId: Long, flashType: Int) {
            var contactList = c_2.find(
                FlashContact::class.java,
                "CONTACT_ID = ?", contactId.toString()
            )

            if (contactList.isEmpty())
                FlashContact(contactId, flashType).save()
            else
                contactList[0].apply {
                    this.flashType = flashType
                    this.save()
                }

        }

        /**
         * Reading also writes: with no id 0 row yet, it stores one as TYPE_NORMAL so later reads
         * find it.
         */
        fun currentFlashType(): Int {
            val list =
                c_2.find(FlashContact::class.java, "CONTACT_ID = 0")
            return if (list.isEmpty()) {
                updateUnknowNumber(TYPE_NORMAL)
                TYPE_NORMAL
            } else {
                list[0].flashType
            }
        }

        /**
         * False both when the id 0 row is missing and when it is set to TYPE_NONE.
         */
        fun isAcceptUnknownNumber(): Boolean {
            val list =
                c_2.find(FlashContact::class.java, "CONTACT_ID = 0")
            return if (!list.isNullOrEmpty()) list[0].flashType != TYPE_NONE else false
        }

        fun findContactId(contactId: Long): FlashContact? {
            var list =
                c_2.find(FlashContact::class.java, "CONTACT_ID = ?", "$contactId")
            return if (list.isEmpty()) null else list[0]
        }

        fun listAll(): MutableList<FlashContact> {
            return c_2.listAll(FlashContact::class.java)
        }

        /**
         * Returns -1 when the id -2 row is on, as a marker for all contacts; otherwise it counts
         * real-contact rows (id above 0) not set to TYPE_NONE, so three rows of types 1, 0 and 2
         * give 2.
         */
        fun countNumberContact(): Int {
            val isAcceptAll =
                c_2.count<FlashContact>(FlashContact::class.java, "CONTACT_ID = ? AND FLASH_TYPE != ?", arrayOf("-2", "0"))


            if (isAcceptAll > 0)
                return -1;
            val cnt =
                c_2.count<FlashContact>(
                    FlashContact::class.java,
                    "CONTACT_ID > ? AND FLASH_TYPE != ?",
                    arrayOf("0", "0")
                )
            return cnt.toInt()
        }

        fun disableAllowAll() {
            var list =
                c_2.find(FlashContact::class.java, "CONTACT_ID = ?", "-2")
            if (list.isNullOrEmpty()) {
                return
            }

            list.let {
                it[0].flashType = TYPE_NONE
                it[0].save()
            }
        }

        fun isAcceptAll(): Boolean {
            val list =
                c_2.find(FlashContact::class.java, "CONTACT_ID = ?", "-2")
            return if (list.isNullOrEmpty()) false else list[0].flashType != TYPE_NONE
        }

        fun unKnowNumberEnable(): Boolean {
            val list =
                c_2.find(FlashContact::class.java, "CONTACT_ID = 0")
            return if (list.isEmpty()) false else // check kc nếu ko tìm thấy
                list.first().flashType != TYPE_NONE
        }

        /**
         * Deletes every real-contact row and switches the id -2 row off; the id 0 row is left as
         * is.
         */
        fun declineAll() {
            c_2.deleteAll(
                FlashContact::class.java,
                "CONTACT_ID > ?",
                "0"
            )
            var list =
                c_2.find(FlashContact::class.java, "CONTACT_ID = ?", "-2")
            if (list.isNullOrEmpty()) {
                return
            }

            list.let {
                it[0].flashType = 0
                it[0].save()
            }
        }

        /**
         * Only creates the id -2 row; an existing row keeps its current type, so this cannot
         * re-enable accept-all after disableAllowAll.
         */
        fun initAcceptAll(flashType: Int) {
            var list =
                c_2.find(FlashContact::class.java, "CONTACT_ID = ?", "-2")
            if (list.isNullOrEmpty()) {
                FlashContact(-2, flashType).save()
            }
        }
    }

}
