/*
 * Builds a DefaultService each time the container calls create. It pulls the app instance, a
 * heartbeat provider and four executors from that container. The executors are looked up by four
 * qualified keys fixed at construction.
 */
package executors;

import app.heartbeat.HeartbeatInfo;

import common.AppInstance;

import inject.ComponentContainer;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import registry.ComponentFactory;
import registry.QualifiedKey;

import service.DefaultService;

/**
 * Creates a {@link DefaultService} from the container's app instance, the heartbeat provider
 * and the three executors and scheduled executor looked up by their keys.
 */
public final class ExecutorsComponent implements ComponentFactory {

    public final QualifiedKey blockingExecutor;

    public final QualifiedKey lightweightExecutor;

    public final QualifiedKey backgroundExecutor;

    public final QualifiedKey uiExecutor;

    public ExecutorsComponent(
            QualifiedKey blockingExecutor,
            QualifiedKey lightweightExecutor,
            QualifiedKey backgroundExecutor,
            QualifiedKey uiExecutor
    ) {
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Arguments reach DefaultService in this order. The casts throw ClassCastException if a
        // key is bound to an object of another type, and the fourth key must resolve to a
        // ScheduledExecutorService, not just an Executor.
        return new DefaultService(
                container.get(AppInstance.class),
                container.getProvider(HeartbeatInfo.class),
                (Executor) container.getQualified(blockingExecutor),
                (Executor) container.getQualified(lightweightExecutor),
                (Executor) container.getQualified(backgroundExecutor),
                (ScheduledExecutorService) container.getQualified(uiExecutor)
        );
    }

}
