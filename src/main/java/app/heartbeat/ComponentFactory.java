/*
 * A component factory: type 0 builds a HeartbeatController from the container's context, app id,
 * heartbeat consumer set, AgentInfo provider and the executor stored under key. Any other type
 * delegates to RemoteConfigRegistrar with the same key.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import agent.AgentInfo;
import common.IdSource;
import component.ComponentKey;
import component.Factory;
import registry.ComponentContainer;

public final class ComponentFactory implements Factory {
   public final ComponentKey key;
   public final int type;

   public ComponentFactory(ComponentKey key, int type) {
      this.type = type;
      this.key = key;
   }

   @Override
   public final Object create(ComponentContainer container) {
      // The type fixed at construction picks the product, so each instance always builds the same
      // kind of object.
      switch(this.type) {
      case 0:
         return new HeartbeatController((Context)container.get(Context.class), ((IdSource)container.get(IdSource.class)).getAppId(), container.getSet(ComponentKey.of(HeartbeatConsumer.class)), container.getProvider(AgentInfo.class), (Executor)container.getInstance(this.key));
      default:
         ComponentKey executorKey = this.key;
         Object component = RemoteConfigRegistrar.a(executorKey, container);
         return component;
      }
   }
}
