# Stand-in for a chat-completions model server on localhost:11434: it echoes the last message sent.
import json
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        request = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"choices": [{"message": request["messages"][-1]}]}).encode())


HTTPServer(("localhost", 11434), Handler).serve_forever()
