/*
 * Builds the data a live chat session sends before it starts. preChatFields produces named values:
 * the contact reason, language, app and device details, the member ID and case settings.
 * preChatEntities says how those values are written to a Contact lookup and a new Case. The two
 * getters are linked only by string names: the second argument of each entity field's build call
 * must equal the name a PreChatField was built with, as with "ContactWalletID". Both getters build
 * new lists on every read and keep no state between calls.
 */
package app.support

import android.os.Build
import app.diagnostics.logFineException
import app.util2.LocaleHelper
import com.salesforce.android.chat.core.model.PreChatEntity
import com.salesforce.android.chat.core.model.PreChatEntityField
import com.salesforce.android.chat.core.model.PreChatField
import livechat.OrganizationSettings
import livechat.PreChatData
import java.util.LinkedList

data class LiveChatPreChatData(private val memberId: String, override val memberFirstName: String, private val reason: String, override val organizationSettings: OrganizationSettings) : PreChatData {

    override val preChatFields: List<PreChatField>
        get() {
            val fields = LinkedList<PreChatField>()

            // Every field is built before any is added, so a throw in any builder or Build read
            // leaves the returned list empty rather than partly filled.
            try {
                val refModel = Build.MODEL
                val manufacturer = Build.MANUFACTURER
                val sdkVersionCode = Build.VERSION.SDK_INT
                val sdkVersionName = Build.VERSION.RELEASE
                // The name given to build here ("reasonCode") is the key that preChatEntities maps
                // to Reason_Code_Level_1__c on the Case.
                val reasonCodeField = PreChatField.Builder().value(reason).build("reasonCode", "reasonCode", "string")
                val languageField = PreChatField.Builder().value(LocaleHelper.languageName).build("language", "language", "string")
                val appversionField = PreChatField.Builder().value("4.9.5").build("AppVersion", "AppVersion", "string")
                // The transcript mapping also writes this value to Lbw_Origin_Website__c on the
                // chat transcript, besides the Case field mapped by name below.
                val fieldOriginWebsite = PreChatField.Builder().mapToChatTranscriptField("Lbw_Origin_Website__c").value("Loyalty").build("OriginWebsite", "OriginWebsite", "string")
                val fieldPlatform = PreChatField.Builder().value("ANDROID").build("Platform", "Platform", "string")
                val appVersionCodeField = PreChatField.Builder().value(497).build("APP_VERSION_CODE", "APP_VERSION_CODE", "string")
                val fieldPhoneModel = PreChatField.Builder().value(refModel).build("PHONE_MODEL", "PHONE_MODEL", "string")
                val fieldManufacturer = PreChatField.Builder().value(manufacturer).build("PHONE_MANUFACTURER", "PHONE_MANUFACTURER", "string")
                // Build.VERSION.SDK_INT is an Int API level, while OperatingSystem below carries
                // the release string from Build.VERSION.RELEASE.
                val fieldSdkVersion = PreChatField.Builder().value(sdkVersionCode).build("PHONE_SDK_VERSION", "PHONE_SDK_VERSION", "string")
                val fieldOs = PreChatField.Builder().value(sdkVersionName).build("OperatingSystem", "OperatingSystem", "string")
                // The member ID feeds three places: the transcript's WalletID__c, the exact-match
                // Contact lookup, and the two wallet fields created on the Case.
                val fieldWalletID = PreChatField.Builder().mapToChatTranscriptField("WalletID__c").value(memberId).build("ContactWalletID", "ContactWalletID", "string")

                // The only field taken from the constructor's OrganizationSettings; it is mapped
                // to the Case's RecordTypeId.
                val caseRecordType = PreChatField.Builder().value(organizationSettings.caseRecordType).build("CaseRecordType", "CaseRecordType", "string")
                val caseStatus = PreChatField.Builder().value("New").build("CaseStatus", "CaseStatus", "string")
                val caseOrigin = PreChatField.Builder().value("Chat").build("CaseOrigin", "CaseOrigin", "string")
                fields.add(reasonCodeField)
                fields.add(languageField)
                fields.add(appversionField)
                fields.add(fieldOriginWebsite)
                fields.add(fieldPlatform)
                fields.add(appVersionCodeField)
                fields.add(fieldPhoneModel)
                fields.add(fieldManufacturer)
                fields.add(fieldSdkVersion)
                fields.add(fieldOs)
                fields.add(fieldWalletID)
                fields.add(caseRecordType)
                fields.add(caseStatus)
                fields.add(caseOrigin)
            } catch (ex: Exception) {
                // The exception is only logged, and the getter still returns the list, which is
                // empty at that point.
                logFineException(ex)
            }

            return fields
        }

    override val preChatEntities: List<PreChatEntity>
        get() {
            val entities = LinkedList<PreChatEntity>()
            //For transcript
            val contactEntityId = PreChatEntityField.Builder().doFind(true).isExactMatch(true).build("EES__WalletId__c", "ContactWalletID")
            val contactEntity = PreChatEntity.Builder().saveToTranscript("Contact").showOnCreate(true).linkToEntityName("Case").linkToEntityField("ContactId").addPreChatEntityField(contactEntityId).build("Contact")
            //For case
            val entityBuilder = PreChatEntityField.Builder().doCreate(true)
            val caseEntity = PreChatEntity.Builder().showOnCreate(true).saveToTranscript("Case")
                    .addPreChatEntityField(entityBuilder.build("Reason_Code_Level_1__c", "reasonCode"))
                    .addPreChatEntityField(entityBuilder.build("Language__c", "language"))
                    .addPreChatEntityField(entityBuilder.build("App_Version__c", "AppVersion"))
                    .addPreChatEntityField(entityBuilder.build("Lbw_Origin_Website__c", "OriginWebsite"))
                    .addPreChatEntityField(entityBuilder.build("Client_Type__c", "Platform"))
                    .addPreChatEntityField(entityBuilder.build("OS__c", "OperatingSystem"))
                    .addPreChatEntityField(entityBuilder.build("App_Version_Code__c", "APP_VERSION_CODE"))
                    .addPreChatEntityField(entityBuilder.build("Phone_Model__c", "PHONE_MODEL"))
                    .addPreChatEntityField(entityBuilder.build("Phone_Manufacturer__c", "PHONE_MANUFACTURER"))
                    .addPreChatEntityField(entityBuilder.build("Phone_SDK_Version__c", "PHONE_SDK_VERSION"))
                    .addPreChatEntityField(entityBuilder.build("EES__WalletId__c", "ContactWalletID"))
                    .addPreChatEntityField(entityBuilder.build("WalletID__c", "ContactWalletID"))
                    .addPreChatEntityField(entityBuilder.build("RecordTypeId", "CaseRecordType"))
                    .addPreChatEntityField(entityBuilder.build("Status", "CaseStatus"))
                    .addPreChatEntityField(entityBuilder.build("Origin", "CaseOrigin"))
                    .build("Case")

            // Contact is added before Case, the same order in which the Contact entity names Case
            // as the record it links to.
            entities.add(contactEntity)
            entities.add(caseEntity)

            return entities
        }

    companion object
}
