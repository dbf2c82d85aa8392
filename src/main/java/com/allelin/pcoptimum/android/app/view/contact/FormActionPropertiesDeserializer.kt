/*
 * Gson deserializer that turns an action JSON object into the concrete FormActionProperties
 * subclass named by its "variant" field. The variant is read first and mapped to a class, then the
 * same JSON object is deserialized again as that class.
 */
package com.allelin.pcoptimum.android.app.view.contact

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.allelin.pcoptimum.android.app.model.formschematic.FormActionProperties
import com.allelin.pcoptimum.android.app.model.formschematic.FormStepVariant
import java.lang.reflect.Type

class FormActionPropertiesDeserializer : JsonDeserializer<FormActionProperties> {
    private fun getClassForVariant(variant: FormStepVariant) : Class<out FormActionProperties> {
        return when (variant) {
            FormStepVariant.submit -> FormActionProperties.FormSubmitActionProperties::class.java
            FormStepVariant.goto -> FormActionProperties.FormNavigationActionProperties::class.java
            FormStepVariant.link -> FormActionProperties.FormLinkActionProperties::class.java
            FormStepVariant.unknown -> FormActionProperties.FormActionPropertiesStandards::class.java
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): FormActionProperties {
        // asJsonObject throws IllegalStateException when the element is not a JSON object, such as
        // an array or a primitive.
        val jsonObject = json.asJsonObject
        // A missing "variant" key, a JSON null or a name Gson's enum adapter does not know all
        // give null here, so they fall back to unknown and produce FormActionPropertiesStandards.
        val typeObject = context.deserialize<FormStepVariant?>(jsonObject.get("variant"), FormStepVariant::class.java) ?: FormStepVariant.unknown
        val actionClass = getClassForVariant(typeObject)
        return context.deserialize(jsonObject, actionClass)
    }

}
