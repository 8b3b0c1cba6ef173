# Stand-in for the app's server: a JSON API whose state is a JSON file, read on each request.
import argparse
import base64
import hashlib
import hmac
import json
import os
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

LOCK = threading.Lock()


class Refuse(Exception):
    def __init__(self, code, msg):
        super().__init__(msg)
        self.code = code


def dump(d):
    j = lambda v: json.dumps(v, ensure_ascii=False)
    val = lambda v: "[\n  " + ",\n  ".join(map(j, v)) + "\n ]" if isinstance(v, list) and v else j(v)
    return "{\n" + ",\n".join(" %s: %s" % (j(k), val(v)) for k, v in d.items()) + "\n}\n"


def config(d, q, b):
    return d["config"]


def clocks(d, q, b):
    return {"rows": d["clocks"]}


def product_statistics(d, q, b):
    s = [c["status"] for c in d["clocks"]]
    if 1 in s:
        raise Refuse(100081, "拍卖正在进行中")
    if 2 in s:
        raise Refuse(100082, "拍卖已暂停")
    if s and all(x == 3 for x in s):
        raise Refuse(100084, "本场拍卖已结束")
    return d["statistics"]


def banners(d, q, b):
    return {"rows": d["banners"].get(q.get("index", ""), [])}


def news(d, q, b):
    return {"rows": d["news"].get(q.get("sortNum", ""), [])}


def listings(d, q, b):
    return {"details": d["listings"]}


def last_auction(d, q, b):
    return d["lastAuction"]


def auction_status(d, q, b):
    return {"status": 1 if any(c["status"] == 1 for c in d["clocks"]) else 0}


def balance(d, q, b):
    return d["wallet"]


def push_bind(d, q, b):
    item = {k: b.get(k) for k in ("registrationId", "type", "accountId")}
    d["pushBindings"].append(item)
    return item


def auction(d, clock_id):
    a = d["auctions"].get(str(clock_id))
    if a is None:
        raise Refuse(100091, "拍卖不存在")
    return a


def auction_detail(d, q, b):
    a = dict(auction(d, q.get("clockId")))
    a["status"] = next(c["status"] for c in d["clocks"] if str(c["clockId"]) == q["clockId"])
    a["bids"] = sorted(a["bids"], key=lambda x: -x["price"])
    a["myBids"] = [x for x in a["bids"] if str(x["accountId"]) == q.get("accountId")]
    a["sendPricePuchaserNum"] = len({x["accountId"] for x in a["bids"]})
    return a


def auction_bid(d, q, b):
    item = {k: b.get(k) for k in ("accountId", "price", "quantity")}
    item["bidTime"] = time.strftime("%H:%M:%S")
    auction(d, b.get("clockId"))["bids"].append(item)
    return item


def listing(d, q, b=None):
    for x in d["listings"]:
        if str(x["listingId"]) == str(q.get("listingId")):
            return x
    raise Refuse(100090, "挂牌商品不存在")


def user_info(d, q, b):
    if q.get("userId") not in d["users"]:
        raise Refuse(100091, "用户不存在")
    return d["users"][q["userId"]]


def buy_info(d, q, b):
    return dict(listing(d, q), serviceRate=d["listingServiceRate"])


def listing_buy(d, q, b):
    x = listing(d, b)
    n = b["quantity"]
    cost = round(n * x["price"] * (1 + d["listingServiceRate"]), 2)
    if n > x["stockQuantity"]:
        raise Refuse(100092, "购买数量超过库存")
    if cost > d["wallet"]["balance"]:
        raise Refuse(100093, "余额不足")
    x["stockQuantity"] -= n
    d["wallet"]["balance"] = round(d["wallet"]["balance"] - cost, 2)
    return x


def oss_sign(d, q, b):
    mac = hmac.new(d["ossSecret"].encode("utf-8"), b["content"].encode("utf-8"), hashlib.sha1)
    return "OSS %s:%s" % (d["config"]["oss_access_key"], base64.b64encode(mac.digest()).decode())


ROUTES = {
    ("GET", "config"): config,
    ("GET", "auction/clocks"): clocks,
    ("GET", "auction/productstatistics"): product_statistics,
    ("GET", "banners"): banners,
    ("GET", "news"): news,
    ("GET", "listing/products"): listings,
    ("GET", "auction/last"): last_auction,
    ("GET", "auction/status"): auction_status,
    ("GET", "wallet/balance"): balance,
    ("POST", "push/bind"): push_bind,
    ("GET", "auction/detail"): auction_detail,
    ("POST", "auction/bid"): auction_bid,
    ("GET", "listing/detail"): listing,
    ("GET", "user/info"): user_info,
    ("GET", "listing/buyinfo"): buy_info,
    ("POST", "listing/buy"): listing_buy,
    ("POST", "oss/sign"): oss_sign,
}


class Handler(BaseHTTPRequestHandler):
    def answer(self, method):
        url = urlparse(self.path)
        route = ROUTES.get((method, url.path.strip("/")))
        status = 200
        if route is None:
            status, env = 404, {"code": 404, "msg": "接口不存在", "data": None}
        else:
            q = {k: v[0] for k, v in parse_qs(url.query).items()}
            size = int(self.headers.get("Content-Length") or 0)
            body = json.loads(self.rfile.read(size) or b"{}") if method == "POST" else None
            path = self.server.data_path
            with LOCK:
                with open(path, encoding="utf-8") as f:
                    data = json.load(f)
                try:
                    env = {"code": 0, "msg": "", "data": route(data, q, body)}
                    if method == "POST":
                        with open(path + ".tmp", "w", encoding="utf-8") as f:
                            f.write(dump(data))
                        os.replace(path + ".tmp", path)
                except Refuse as r:
                    env = {"code": r.code, "msg": str(r), "data": None}
        out = json.dumps(env, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)

    def do_GET(self):
        self.answer("GET")

    def do_POST(self):
        self.answer("POST")


def main():
    p = argparse.ArgumentParser()
    p.add_argument("--port", type=int, default=8765)
    p.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    a = p.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    server.data_path = a.data
    print("stub backend on http://127.0.0.1:%d/ with %s" % (a.port, a.data), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
