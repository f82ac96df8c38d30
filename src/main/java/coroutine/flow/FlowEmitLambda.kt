package coroutine.flow

import state.StateObservation
import support.FlowAdapters

/**
 * Same wiring as flowCollectLambda, with index 1 and an adapted flow.
 */
internal suspend fun flowEmitLambda(w: FlowSource) {
  val flow = FlowAdapters.adapt(StateObservation.observe(FlowSourceProducer(w, 1)))
  val collector = FlowSourceCollector(w, 1)
  flow.collect(collector)
}
