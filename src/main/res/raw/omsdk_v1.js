// Stand-in for the IAB Open Measurement SDK service script (OM SDK JS), which is not shipped here.
// The SDK injects it into ad HTML as the real script would be; this stand-in only gives the page an
// omidBridge that records the session events the native side publishes and hands them to listeners.
(function () {
  if (window.omidBridge) return;
  var events = [], listeners = [];
  function publish(type, data) {
    var event = {type: type, data: data, timestamp: Date.now()};
    events.push(event);
    listeners.forEach(function (l) { try { l(event); } catch (e) { } });
  }
  window.omidBridge = {
    events: events,
    addEventListener: function (listener) { listeners.push(listener); events.forEach(listener); },
    init: function (config) { publish('init', config); },
    startSession: function (context) { publish('sessionStart', context); },
    finishSession: function () { publish('sessionFinish'); },
    publishImpressionEvent: function () { publish('impression'); },
    publishLoadedEvent: function (data) { publish('loaded', data); },
    publishMediaEvent: function (type, data) { publish(type, data); },
    publishErrorEvent: function (type, message) { publish('sessionError', {errorType: type, message: message}); }
  };
})();
