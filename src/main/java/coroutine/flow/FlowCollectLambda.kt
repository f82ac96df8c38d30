package coroutine.flow

import flows.WrappedFlow
import state.StateObservation
import support.ValueHolder

/**
 * Producer and collector are both built for w with index 0.
 */
internal suspend fun flowCollectLambda(w: FlowSource) {
  val source = StateObservation.observe(FlowSourceProducer(w, 0))
  val flow = WrappedFlow(0, source)
  val collector = FlowSourceCollector(w, 0)
  flow.collect(kotlinx.coroutines.flow.i_2(ValueHolder(), 1, collector))
}
