/*
 * Closed set of assistant actions: idle, or a metadata update with its payload.
 */
package app.assistant

import app.assistant.model.VirtualAssistantMetaDataVo

sealed class AssistantAction {
    object Idle: AssistantAction()
    data class UpdateMetaData(val metadata: VirtualAssistantMetaDataVo): AssistantAction()
}
