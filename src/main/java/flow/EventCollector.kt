package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * The source flow with an action run on each value as it is collected.
 */
class EventCollector<T>(
    source: Flow<T>,
    action: suspend (T) -> Unit,
    kind: Int,
) : Flow<T> by source.onEach(action)
