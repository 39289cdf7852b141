/*
 * The four stages that serve as keys in ProviderMapBuilder.
 */
package app.core;

public enum PipelineStage {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
