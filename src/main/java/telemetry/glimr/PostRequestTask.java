/*
 * Sends one JSON POST in the background and hands the outcome to a ResultCallback. doInBackground
 * serializes the body, sends it with the API_TOKEN header and records the outcome in a map keyed
 * by HTTP status, or by 1 when an exception occurs. onPostExecute then chooses success or failure
 * from that map on the main thread.
 */
package telemetry.glimr;

import android.os.AsyncTask;
import android.util.Log;

import utils.DebugLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import callbacks.ResultCallback;

import json.JsonException;
import json.JsonMapper;
import json.JsonMapperBuilder;
import json.ResponseAdapter;

import jsonadapters.AdapterFactory;

import jsonio.JsonInput;

import jsontypes.TypeKey;

import responses.ServerResponse;

public final class PostRequestTask extends AsyncTask<RequestData, Void, HashMap<Integer, Object>> {

  public final String token;

  public final ResultCallback resultCallback;

  public PostRequestTask(String token, ResultCallback resultCallback) {
    this.resultCallback = resultCallback;
    this.token = token;
  }

  @Override
  public final void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  public final HashMap<Integer, Object> doInBackground(RequestData... requestData) {
    HashMap<Integer, Object> resultMap = new HashMap<>();
    // Only the first RequestData is sent; an empty argument array fails here, before the try, so
    // no map is returned.
    RequestData rd = requestData[0];

    HttpURLConnection conn = null;
    try {
      /* Make new connection instance */
      URL url = new URL(rd.url);
      conn = (HttpURLConnection) url.openConnection();

      conn.setReadTimeout(15000);
      conn.setConnectTimeout(15000);
      conn.setRequestMethod("POST");
      conn.setDoInput(true);
      conn.setDoOutput(true);
      // Zero asks for the default chunk length, so the body is streamed without a Content-Length.
      conn.setChunkedStreamingMode(0);

      /* Set message headers */
      conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
      conn.setRequestProperty("Accept", "application/json");
      conn.setRequestProperty("API_TOKEN", this.token);

      OutputStream os = conn.getOutputStream();

      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));

      JsonMapper json = new JsonMapper();

      /* Serialize the request body */
      Object requestBody = rd.body;
      String body;
      // A null body is written as the JSON literal null; otherwise the body is serialized by its
      // runtime class. A write IOException is rethrown as JsonException and ends in the catch
      // below with key 1.
      if (requestBody == null) {
        StringWriter stringWriter = new StringWriter();
        try {
          json.writeNull(json.newJsonWriter(stringWriter));
        } catch (IOException e) {
          throw new JsonException(e);
        }
        body = stringWriter.toString();
      } else {
        StringWriter stringWriter = new StringWriter();
        try {
          json.write(requestBody, requestBody.getClass(), json.newJsonWriter(stringWriter));
        } catch (IOException e) {
          throw new JsonException(e);
        }
        body = stringWriter.toString();
      }

      writer.write(body);

      writer.flush();
      writer.close();
      os.close();

      // Only 200 is parsed; any other code is stored with the server's status message, for example
      // 404 with its reason phrase.
      final int responseCode = conn.getResponseCode();

      if (responseCode == HttpURLConnection.HTTP_OK) {

        BufferedReader in =
            new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));

        /* Build a mapper with the Integer adapter registered and parse the response */
        JsonMapperBuilder builder = new JsonMapperBuilder();
        ResponseAdapter adapter = new ResponseAdapter(2, this);
        builder.factories.add(new AdapterFactory(new TypeKey(Integer.class), adapter, 2));
        JsonMapper mapper = builder.build();
        JsonInput input = new JsonInput(in);
        input.lenient = mapper.lenient;
        Object parsed = mapper.read(input, ServerResponse.class);
        JsonMapper.assertFullConsumption(input, parsed);

        // A parsed value that is not a ServerResponse makes cast throw, which lands in the catch
        // with key 1.
        HttpResult result = new HttpResult(DebugLogger.wrapPrimitive(ServerResponse.class).cast(parsed));

        resultMap.put(responseCode, result);

        in.close();

        conn.disconnect();

      } else {

        Log.d("GlimrSDK", "#Server responded with status code: " + responseCode);

        resultMap.put(responseCode, conn.getResponseMessage());

      }
    } catch (Exception e) {

      Log.e("GlimrSDK", "#Failed to send HTTP POST request due to: " + e.getMessage());

      // Key 1 is not an HTTP status, so it marks a local failure such as a timeout, bad URL or
      // serialization error.
      resultMap.put(1, e.getMessage());

    } finally {
      // The connection is released whatever the status, and when writing or reading fails.
      if (conn != null) {
        conn.disconnect();
      }
    }
    return resultMap;
  }

  @Override
  public final void onPostExecute(HashMap<Integer, Object> result) {
    super.onPostExecute(result);

    // Success wins whenever the 200 entry holds an HttpResult, even if an error entry was added
    // after it, for example when closing the reader fails.
    if (result.get(HttpURLConnection.HTTP_OK) instanceof HttpResult) {

      HttpResult httpResult = (HttpResult) result.get(HttpURLConnection.HTTP_OK);
      // With a null callback or a null parsed result, nothing is reported.
      if (this.resultCallback != null && httpResult.result != null) {
        io.sentry.config.d_2.u(httpResult.result);
        this.resultCallback.responseSucceeded(httpResult.result);
      }

    } else {

      // Only the first entry is reported, because the loop breaks after one pass; values here are
      // status or exception messages and may be null.
      for (Integer key : result.keySet()) {

        final String message = (String) result.get(key);

        Log.w("GlimrSDK", "#responseFailed, with code " + key + " and result " + message);
        if (this.resultCallback != null) {
          // android.util.Log rejects a null message, so null is logged as an empty string.
          Log.d("GlimrSDK", message == null ? "" : message);
          this.resultCallback.responseFailed(key, message);
        }
        break;
      }
    }
  }
}
