/*
 * Bundles four injected use cases into one value so a consumer can take a single dependency; three
 * are exposed as properties, and equality compares the held instances.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import javax.inject.Inject
import qualevia.AcknowledgeSitRepUseCase
import qualevia.GetQualeViaUseCase

data class ToDoListUseCases @Inject constructor(val getQualeViaUseCase: GetQualeViaUseCase,
                                                val getSitRepCountUseCase: GetSitRepCountUseCase,
                                                val acknowledgeSitRepUseCase: AcknowledgeSitRepUseCase,
                                                private val getMemberUseCase: GetMemberUseCase)
