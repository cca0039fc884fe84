// kotlinx.coroutines' and Ktor's suspend calls with their continuation passed in, as decompiled Kotlin
// calls them: Job.join, ByteWriteChannel.flushAndClose, SendChannel.send, Flow.collect, HttpStatement.execute (with a
// block, a compiled lambda or a class of the suspend function type, or without).
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Job.join(completion: Continuation<Any?>): Any? = suspend { join() }.startCoroutineUninterceptedOrReturn(completion)

fun ByteWriteChannel.flushAndClose(completion: Continuation<Any?>): Any? =
    suspend { flushAndClose() }.startCoroutineUninterceptedOrReturn(completion)

fun <E> SendChannel<E>.send(completion: Continuation<Any?>, element: E): Any? =
    suspend { send(element) }.startCoroutineUninterceptedOrReturn(completion)

fun Flow<Any?>.collect(collector: FlowCollector<Any?>?, completion: Continuation<Any?>): Any? =
    suspend { collect(collector!!) }.startCoroutineUninterceptedOrReturn(completion)

@Suppress("UNCHECKED_CAST")
fun HttpStatement.execute(block: Function2<*, *, *>, completion: Continuation<Any?>): Any? =
    suspend { execute(block as suspend (HttpResponse) -> Any?) }.startCoroutineUninterceptedOrReturn(completion)

@JvmName("executeSuspending")
fun HttpStatement.execute(block: suspend (HttpResponse) -> Any?, completion: Continuation<Any?>): Any? =
    suspend { execute(block) }.startCoroutineUninterceptedOrReturn(completion)

fun HttpStatement.execute(completion: Continuation<Any?>): Any? = suspend { execute() }.startCoroutineUninterceptedOrReturn(completion)
