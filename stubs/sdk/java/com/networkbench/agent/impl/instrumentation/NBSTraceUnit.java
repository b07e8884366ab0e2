/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: the type of the
 * _nbs_trace field its instrumentation adds to traced classes. It carries nothing here.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
