/*
 * Gson deserializer that reads the "variant" field of a validation rule object and deserializes
 * the object as the matching ValidationRule subclass. FormDateItemViewHolder reads the
 * relativeDays of the date subclass to set its picker range.
 */
package com.allelin.pcoptimum.android.app.view.contact

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRule
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRuleVariant
import java.lang.reflect.Type

class ValidationRuleDeserializer : JsonDeserializer<ValidationRule> {
    private fun getClassForVariant(variant: ValidationRuleVariant) : Class<out ValidationRule> {
        // Several variants share a class. Amount and character limits both become
        // ValidationRuleInteger, and minDate and maxDate become ValidationRuleDate, so code that
        // uses a rule must check its variant as well as its type.
        return when (variant) {
            ValidationRuleVariant.required -> ValidationRule.ValidationRuleStandard::class.java
            ValidationRuleVariant.format -> ValidationRule.ValidationRuleFormat::class.java
            ValidationRuleVariant.minAmount -> ValidationRule.ValidationRuleInteger::class.java
            ValidationRuleVariant.maxAmount -> ValidationRule.ValidationRuleInteger::class.java
            ValidationRuleVariant.minChars -> ValidationRule.ValidationRuleInteger::class.java
            ValidationRuleVariant.maxChars -> ValidationRule.ValidationRuleInteger::class.java
            ValidationRuleVariant.minDate -> ValidationRule.ValidationRuleDate::class.java
            ValidationRuleVariant.maxDate -> ValidationRule.ValidationRuleDate::class.java
            ValidationRuleVariant.unknown -> ValidationRule.ValidationRuleStandard::class.java
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): ValidationRule {
        val jsonObject = json.asJsonObject
        // The type argument is non-null, but the Java method returns a platform type, so the elvis
        // still catches the null Gson gives for a missing or unknown variant.
        val typeObject =
            context.deserialize<ValidationRuleVariant>(jsonObject.get("variant"), ValidationRuleVariant::class.java) ?: ValidationRuleVariant.unknown
        val validationRuleClass = getClassForVariant(typeObject)
        return context.deserialize(jsonObject, validationRuleClass)
    }

}
