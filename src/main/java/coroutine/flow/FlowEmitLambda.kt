/*
 * Observes an index-1 producer for flowSource, adapts it to a flow, then collects it into a
 * matching collector.
 */
package coroutine.flow

import state.StateObservation
import support.FlowAdapters

internal suspend fun flowEmitLambda(flowSource: FlowSource) {
  val flow = FlowAdapters.adapt(StateObservation.observe(FlowSourceProducer(flowSource, 1)))
  val collector = FlowSourceCollector(flowSource, 1)
  flow.collect(collector)
}
