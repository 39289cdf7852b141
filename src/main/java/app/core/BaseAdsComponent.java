/*
 * Abstract base that subclasses fill in: getters return the plain and scheduled executors and
 * shared services such as device info, request log, client state and permissions, while the new
 * methods build request, render, loader, event, view, handler and input components and a scheduled
 * timer; newInputComponent takes the InputModule it builds from.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import runtime.BuildInfo;

public abstract class BaseAdsComponent {
    public abstract Executor getExecutor();
    public abstract ScheduledExecutorService getScheduledExecutor();
    public abstract RequestComponent newRequestComponent();
    public abstract RenderComponent newRenderComponent();
    public abstract ScheduledTimer newScheduledTimer();
    public abstract LoaderComponent newLoaderComponent();
    public abstract EventComponent newEventComponent();
    public abstract ViewComponent newViewComponent();
    public abstract UnitSource getUnitSource();
    public abstract BuildInfo getBuildInfo();
    public abstract HandlerComponent newHandlerComponent();
    public abstract InputComponent newInputComponent(InputModule input);
    public abstract DeviceInfo getDeviceInfo();
    public abstract RequestLog getRequestLog();
    public abstract ClientState getClientState();
    public abstract Permissions getPermissions();
}
