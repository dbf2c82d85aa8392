/*
 * Gson deserializer that picks the concrete FormFieldSetItem subclass from the JSON object's
 * "variant" field and then deserializes the whole object as that subclass. The view holders bind
 * these subclasses: date items, option-list items and so on.
 */
package com.allelin.pcoptimum.android.app.view.contact

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItem
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItemVariant
import java.lang.reflect.Type

class FormFieldSetItemDeserializer : JsonDeserializer<FormFieldSetItem> {
    private fun getClassForVariant(variant: FormFieldSetItemVariant) : Class<out FormFieldSetItem> {
        return when (variant) {
            // Both text variants share one class, so text input and text box items carry the same
            // fields.
            FormFieldSetItemVariant.textInput,
            FormFieldSetItemVariant.textBox -> FormFieldSetItem.FormFieldSetStandardItem::class.java
            FormFieldSetItemVariant.datePicker -> FormFieldSetItem.FormFieldSetDateItem::class.java
            FormFieldSetItemVariant.optionList -> FormFieldSetItem.FormFieldSetListItem::class.java
            FormFieldSetItemVariant.hidden -> FormFieldSetItem.FormFieldSetHiddenItem::class.java
            FormFieldSetItemVariant.unknown -> FormFieldSetItem.FormFieldSetItemStandard::class.java
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): FormFieldSetItem {
        val jsonObject = json.asJsonObject
        // A missing, null or unrecognized variant gives null and falls back to unknown, which maps
        // to FormFieldSetItemStandard.
        val typeObject = context.deserialize<FormFieldSetItemVariant?>(jsonObject.get("variant"), FormFieldSetItemVariant::class.java)
            ?: FormFieldSetItemVariant.unknown
        val fieldSetClass = getClassForVariant(typeObject)
        return context.deserialize(jsonObject, fieldSetClass)
    }

}
