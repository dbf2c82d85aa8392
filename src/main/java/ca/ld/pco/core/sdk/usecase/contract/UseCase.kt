package ca.ld.pco.core.sdk.usecase.contract

/**
 * Represents a base use case.
 *
 * @param P parameters type
 * @param R result type
 *
 * */
interface UseCase<in P, out R> {

    /**
     * Runs the specific operation of use case.
     * @param parameters - required parameters to run the operation.
     * @return [R] the outcome of use case execution.
     * */
    operator fun invoke(parameters: P): R = execute(parameters)

    /**
     * The operation implemented by each use case: a use case overrides either this or [invoke].
     * */
    fun execute(parameters: P): R = invoke(parameters)

}
