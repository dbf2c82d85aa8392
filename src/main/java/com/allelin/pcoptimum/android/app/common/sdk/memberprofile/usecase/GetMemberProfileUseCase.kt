/*
 * Exposes the member profile as a flow of UiState values by delegating directly to the
 * repository's observe stream.
 */
package com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileDo
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileRepository
import kotlinx.coroutines.flow.Flow

public class GetMemberProfileUseCase(
  private val memberProfileRepository: MemberProfileRepository,
) : UseCase<Repository.FetchMode, Flow<UiState<MemberProfileDo>>> {
  /**
   * Unit is passed as the repository's first argument, so the caller's fetch mode is the only
   * input that varies.
   */
  override fun execute(parameters: Repository.FetchMode): Flow<UiState<MemberProfileDo>> =
      memberProfileRepository.observe(Unit, parameters)
}
