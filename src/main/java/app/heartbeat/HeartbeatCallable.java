/*
 * Background work for HeartbeatController, chosen by type: either building a compressed payload
 * from the stored heartbeats or storing one heartbeat for the current time. Both branches lock the
 * controller, so they never overlap each other or other code that synchronizes on the same
 * controller.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import agent.AgentInfo;
import agent.AgentSet;

public final class HeartbeatCallable implements Callable {
   // 0 builds the heartbeat payload, anything else records a heartbeat
   public final int type;
   public final HeartbeatController controller;

   public HeartbeatCallable(HeartbeatController controller, int type) {
      this.type = type;
      this.controller = controller;
   }

   @Override
   public final Object call() throws IOException, JSONException {
      switch(this.type) {
      case 0: {
         HeartbeatController owner = this.controller;
         synchronized(owner) {
            // Reading and flushing under one lock keeps a concurrent record call from landing
            // between the two steps.
            HeartbeatStore store = (HeartbeatStore)owner.storage.get();
            ArrayList heartbeats = store.getHeartbeats();
            store.flush();
            JSONArray entries = new JSONArray();

            for(int i = 0; i < heartbeats.size(); ++i) {
               HeartbeatEntry entry = (HeartbeatEntry)heartbeats.get(i);
               // Each entry becomes an object with "agent" and a "dates" array, and the whole
               // payload is {"heartbeats": [...], "version": "2"}.
               JSONObject item = new JSONObject();
               item.put("agent", entry.agent);
               item.put("dates", new JSONArray(entry.dates));
               entries.put(item);
            }

            JSONObject payload = new JSONObject();
            payload.put("heartbeats", entries);
            payload.put("version", "2");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // gzip the JSON, then encode it as URL-safe base64 without padding or line breaks
            try (Base64OutputStream base64 = new Base64OutputStream(bytes, 11)) {
               try (OutputStream gzip = new GZIPOutputStream(base64)) {
                  gzip.write(payload.toString().getBytes("UTF-8"));
               }
            }
            // Base64 output is plain ASCII, so reading the bytes as UTF-8 gives the encoded text;
            // both streams are closed, and so flushed, before the bytes are read.
            return bytes.toString("UTF-8");
         }
      }
      default: {
         HeartbeatController owner = this.controller;
         synchronized(owner) {
            HeartbeatStore store = (HeartbeatStore)owner.storage.get();
            long now = System.currentTimeMillis();
            AgentInfo agentInfo = (AgentInfo)owner.secondaryStorage.get();
            AgentSet agentSet = agentInfo.agentSet;
            Set registered;
            // The set is wrapped while holding its own lock, but unmodifiableSet is only a view,
            // so later changes to the set still show through it.
            synchronized((Set)agentSet.values) {
               registered = Collections.unmodifiableSet((Set)agentSet.values);
            }

            String agent = agentInfo.name;
            // With agents registered, the stored label is the agent name, a space, then
            // AgentInfo.join of the set; with none, it is the name alone.
            if (!registered.isEmpty()) {
               StringBuilder builder = new StringBuilder();
               builder.append(agent);
               builder.append(' ');
               Set current;
               synchronized((Set)agentSet.values) {
                  current = Collections.unmodifiableSet((Set)agentSet.values);
               }

               builder.append(AgentInfo.join(current));
               agent = builder.toString();
            }

            // The record branch has no result and returns null.
            store.storeHeartbeat(now, agent);
            return null;
         }
      }
      }
   }
}
