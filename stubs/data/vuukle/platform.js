// Stand-in for the comment service's platform script: shows the comments of the page's article
// (VUUKLE_CONFIG.articleId) from the stand-in and posts new ones there.
(function () {
    var base = document.currentScript.src.replace(/platform\.js$/, '');
    var box = document.getElementById('vuukle-comments');
    function show() {
        var request = new XMLHttpRequest();
        request.open('GET', base + 'comments?articleId=' + encodeURIComponent(VUUKLE_CONFIG.articleId));
        request.onload = function () {
            var answer = JSON.parse(request.responseText);
            box.innerHTML = '<h3>' + answer.total + '</h3>';
            answer.comments.forEach(function (c) {
                var p = document.createElement('p');
                p.textContent = c.author + ': ' + c.text;
                box.appendChild(p);
            });
        };
        request.send();
    }
    window.signInWithSso = function (token) { VUUKLE_CONFIG.token = token; };
    window.vuuklePost = function (text) {
        var request = new XMLHttpRequest();
        request.open('POST', base + 'comments?articleId=' + encodeURIComponent(VUUKLE_CONFIG.articleId));
        request.onload = show;
        request.send(text);
    };
    show();
})();
