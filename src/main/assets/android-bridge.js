/* The page side of the app's native bridge, injected by CustomWebViewClient when a page starts: a page
   calls JSBridge.call / subscribe, the message goes to the app's ZWebKitBridge.postMessage, and the app
   answers through JSBridge.invokeJS with the same callbackId. Loaded as a javascript: URL, so one script. */
window.JSBridge = window.JSBridge || (function () {
  var callbacks = {};
  var next = 0;
  function post(msgType, bridgeName, params, callback) {
    var callbackId = bridgeName + '_' + (next++);
    if (callback) { callbacks[callbackId] = callback; }
    ZWebKitBridge.postMessage(JSON.stringify({
      msgType: msgType, bridgeName: bridgeName, callbackId: callbackId, params: params || {}
    }));
    return callbackId;
  }
  return {
    call: function (bridgeName, params, callback) { return post('call', bridgeName, params, callback); },
    subscribe: function (bridgeName, callback) { return post('subscribe', bridgeName, null, callback); },
    unsubscribe: function (bridgeName) { post('unsubscribe', bridgeName, null, null); },
    invokeJS: function (data) {
      var callback = callbacks[data.callbackId];
      if (!callback) { return; }
      if (!data.keepCallback) { delete callbacks[data.callbackId]; }
      var response = data.responseData;
      try { response = JSON.parse(response); } catch (e) { }
      callback(response);
    }
  };
})();
