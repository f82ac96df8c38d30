package coroutine.flow

import flows.WrappedFlow
import state.StateObservation
import support.ValueHolder

/**
 * Producer and collector are both built for flowSource with index 0.
 */
internal suspend fun flowCollectLambda(flowSource: FlowSource) {
  val source = StateObservation.observe(FlowSourceProducer(flowSource, 0))
  val flow = WrappedFlow(0, source)
  val collector = FlowSourceCollector(flowSource, 0)
  flow.collect(kotlinx.coroutines.flow.i_2(ValueHolder(), 1, collector))
}
