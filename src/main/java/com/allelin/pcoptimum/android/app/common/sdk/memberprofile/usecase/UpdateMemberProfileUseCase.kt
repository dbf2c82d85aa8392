/*
 * Sends a member profile update through the repository. Before each resulting state reaches
 * collectors, it invalidates member data and waits for a STANDARD profile fetch and a QualeVia
 * invalidate-and-get to finish.
 */
package com.allelin.pcoptimum.android.app.common.sdk.memberprofile.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.awaitAllFlows
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.InvalidateMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileRepository
import app.member.dto.MemberProfileRequestDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import qualevia.InvalidateAndGetQualeViaUseCase

public class UpdateMemberProfileUseCase(
  private val memberProfileRepository: MemberProfileRepository,
  private val getMemberProfileUseCase: GetMemberProfileUseCase,
  private val invalidateAndGetQualeViaUseCase: InvalidateAndGetQualeViaUseCase,
  private val invalidateMemberUseCase: InvalidateMemberUseCase,
) : UseCase<MemberProfileRequestDto, Flow<UiState<Unit>>> {

  /**
   * onEach runs its block for every emitted UiState, not only the last one, and holds that state
   * back until the block returns. So each state triggers the full refresh sequence before
   * collectors see it.
   */
  override fun execute(parameters: MemberProfileRequestDto): Flow<UiState<Unit>> =
      memberProfileRepository.updateMemberProfile(parameters)
          .onEach {
            // Refresh member data and wait for the profile and situation report reloads
            invalidateMemberUseCase.execute(Unit)
            awaitAllFlows(
                getMemberProfileUseCase.execute(Repository.FetchMode.STANDARD),
                invalidateAndGetQualeViaUseCase.execute(Unit),
            )
          }
}
