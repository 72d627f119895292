// MRAID bridge for the SDK's ad WebViews.
// The ad calls window.mraid; commands go to the SDK as navigations to mraid://METHOD?params, one at a
// time: the SDK answers each with privonorBridge.nativeCallComplete(METHOD) and the next one is sent.
// The SDK pushes state into window.privonorBridge: setIsViewable, setState, setSupports,
// setScreenSize, setMaxSize, setCurrentPosition, setDefaultPosition, notifySizeChangeEvent.
(function () {
  if (window.mraid) return;
  var state = 'loading', viewable = false, placementType = 'interstitial';
  var supported = {};
  var screenSize = {width: 0, height: 0}, maxSize = {width: 0, height: 0};
  var currentPosition = {x: 0, y: 0, width: 0, height: 0}, defaultPosition = {x: 0, y: 0, width: 0, height: 0};
  var expandProperties = {width: -1, height: -1, useCustomClose: false, isModal: true};
  var resizeProperties = {};
  var orientationProperties = {allowOrientationChange: true, forceOrientation: 'none'};
  var listeners = {};
  var queue = [], waiting = false;

  function fire(event, args) {
    (listeners[event] || []).slice().forEach(function (l) {
      try { l.apply(null, args || []); } catch (e) { }
    });
  }

  function error(message, action) { fire('error', [message, action]); }

  function send() {
    if (waiting || queue.length === 0) return;
    waiting = true;
    window.location.href = queue.shift();
  }

  function call(method, params) {
    var url = 'mraid://' + method;
    var query = [];
    for (var k in params || {}) {
      if (params[k] !== undefined && params[k] !== null) query.push(k + '=' + encodeURIComponent(params[k]));
    }
    if (query.length) url += '?' + query.join('&');
    queue.push(url);
    send();
  }

  // A rectangle arrives as an object or as numbers: x, y, width, height (or width, height).
  function rect(args, withPosition) {
    var a = args[0];
    if (a !== null && typeof a === 'object') {
      return withPosition ? {x: +a.x || 0, y: +a.y || 0, width: +a.width || 0, height: +a.height || 0}
                          : {width: +a.width || 0, height: +a.height || 0};
    }
    var n = Array.prototype.map.call(args, Number);
    if (withPosition) return n.length >= 4 ? {x: n[0], y: n[1], width: n[2], height: n[3]}
                                           : {x: 0, y: 0, width: n[0] || 0, height: n[1] || 0};
    return {width: n[n.length - 2] || 0, height: n[n.length - 1] || 0};
  }

  function copy(o) { var c = {}; for (var k in o) c[k] = o[k]; return c; }

  window.privonorBridge = {
    nativeCallComplete: function (method) { waiting = false; send(); },
    setIsViewable: function (isViewable) {
      if (viewable === !!isViewable) return;
      viewable = !!isViewable;
      fire('viewableChange', [viewable]);
    },
    setState: function (newState) {
      var wasLoading = state === 'loading';
      if (state === newState) return;
      state = newState;
      if (wasLoading) fire('ready');
      fire('stateChange', [state]);
    },
    setSupports: function (sms, tel, calendar, storePicture, inlineVideo) {
      supported = {sms: !!sms, tel: !!tel, calendar: !!calendar, storePicture: !!storePicture, inlineVideo: !!inlineVideo};
    },
    setPlacementType: function (type) { placementType = type; },
    setScreenSize: function () { screenSize = rect(arguments, false); },
    setMaxSize: function () { maxSize = rect(arguments, false); },
    setCurrentPosition: function () { currentPosition = rect(arguments, true); },
    setDefaultPosition: function () { defaultPosition = rect(arguments, true); },
    notifySizeChangeEvent: function () {
      var size = rect(arguments, true);
      fire('sizeChange', [size.width, size.height]);
    },
    notifyErrorEvent: error
  };

  window.mraid = {
    getVersion: function () { return '2.0'; },
    addEventListener: function (event, listener) {
      if (!event || typeof listener !== 'function') return error('event and listener are required', 'addEventListener');
      (listeners[event] = listeners[event] || []).push(listener);
    },
    removeEventListener: function (event, listener) {
      if (!listener) { delete listeners[event]; return; }
      listeners[event] = (listeners[event] || []).filter(function (l) { return l !== listener; });
    },
    getState: function () { return state; },
    isViewable: function () { return viewable; },
    getPlacementType: function () { return placementType; },
    supports: function (feature) { return !!supported[feature]; },
    getScreenSize: function () { return copy(screenSize); },
    getMaxSize: function () { return copy(maxSize); },
    getCurrentPosition: function () { return copy(currentPosition); },
    getDefaultPosition: function () { return copy(defaultPosition); },
    getExpandProperties: function () { return copy(expandProperties); },
    setExpandProperties: function (p) { for (var k in p) expandProperties[k] = p[k]; },
    getResizeProperties: function () { return copy(resizeProperties); },
    setResizeProperties: function (p) { resizeProperties = copy(p); },
    getOrientationProperties: function () { return copy(orientationProperties); },
    setOrientationProperties: function (p) {
      for (var k in p) orientationProperties[k] = p[k];
      call('setOrientationProperties', orientationProperties);
    },
    open: function (url) {
      if (!url) return error('url is required', 'open');
      call('open', {url: url});
    },
    close: function () { call('close'); },
    unload: function () { call('close'); },
    expand: function (url) { call('expand', {url: url}); },
    resize: function () { call('resize', resizeProperties); },
    useCustomClose: function (custom) {
      expandProperties.useCustomClose = !!custom;
      call('useCustomClose', {useCustomClose: !!custom});
    },
    playVideo: function (url) { call('playVideo', {url: url}); },
    storePicture: function (url) { call('storePicture', {url: url}); },
    createCalendarEvent: function (event) { call('createCalendarEvent', {event: JSON.stringify(event)}); }
  };
})();
