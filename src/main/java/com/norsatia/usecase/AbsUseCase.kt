/*
 * Defines the use-case contracts this package implements: plain calls returning a ResultWrap or a
 * raw value, a suspending run, and a Flow-based variant.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import kotlinx.coroutines.flow.Flow

interface AbsUseCase {

    interface BasicNonSuspend<Request, Data> : AbsUseCase {
        operator fun invoke(request: Request): ResultWrap<Data>
    }

    interface BasicNonSuspendRaw<Request, Data> : AbsUseCase {
        operator fun invoke(request: Request): Data
    }

    interface Basic<Request, Data> : AbsUseCase {
        suspend fun run(request: Request): ResultWrap<Data>
    }

    interface Flowable<Request, Data> : AbsUseCase {
        fun flow(request: Request): Flow<ResultWrap<Data>>

        /**
         * Suspends while the request runs again; the Flow contract leaves how results reach the
         * flow to each implementation.
         */
        suspend fun rerun(request: Request)
    }
}
