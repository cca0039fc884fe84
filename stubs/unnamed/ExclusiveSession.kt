// Stand-in for Compose ui's SessionMutex.Session: the job of a session and the value it runs with.
package unnamed

import kotlinx.coroutines.Job

class ExclusiveSession(val job: Job, val value: Any?)
