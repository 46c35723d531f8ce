/*
 * Builds the hot area's fixed content from the market's first six coins, Store.ago offsets and
 * Store.nextId, so both the texts and the ids depend on Market prices, Store time and the order of
 * creation. With six coins, four channels of two titles give 48 articles, and only the first
 * coin's first title in each channel gets a topSort. The u-th user likes every (u+2)-th article.
 * There are also 24 flashes, 12 announcements cycling through 3 exchanges and 4 classes, 24 posts,
 * 13 calendar events and 8 search counts.
 */
package backend

/** The hot area's seed: all dated around [Store.startedAt]. */
internal fun Hot.seedHot() {
    val coins = coins
    val usd = Market.usdRate()

    // Articles: two titles per channel and coin, newest first across the channels.
    val titles = mapOf(
        "行业" to listOf("%s交易所存量降至年内新低", "%s链上大额转账频现，机构仍在增持"),
        "项目" to listOf("%s生态本月开发进展汇总", "%s社区治理提案投票结果出炉"),
        "观点" to listOf("分析师：%s短期或将震荡整理", "%s的长期价值究竟在哪里"),
        "技术" to listOf("图解%s的共识机制", "%s全节点运行成本测算"),
    )
    val authors = listOf("链上观察", "币圈研究所", "深度区块", "极客周报")
    titles.keys.forEachIndexed { i, name -> channels[i + 1L] = name }
    coins.forEachIndexed { c, coin ->
        titles.values.forEachIndexed { ch, pair ->
            pair.forEachIndexed { t, title ->
                val index = c * 8 + ch * 2 + t
                val id = Store.nextId()
                val text = title.format(coin.cnName)
                articles[id] = ArticleRecord(id, ch + 1L, text, "$text：${coin.name} 近期的数据与看点。",
                    "<p>本文梳理了${coin.cnName}（${coin.name}）近期的链上数据与市场动向。</p><p><img src=\"${Files.picture("article-$id")}\"/></p>" +
                        "<p>${coin.name} 现报 ${"%.2f".format(coin.priceCny / usd)} 美元，24小时涨跌 ${"%.2f".format(Market.change(coin.priceCny, coin.stats.open))}%。</p>",
                    Files.picture("cover-$id"), authors[ch], Files.picture("author-$ch"), Store.ago(index * 47L + 3),
                    if (t == 0 && c == 0) ch + 1 else null, listOf(coin.id)).apply { browsingCount = (index * 37) % 500 + 20 }
            }
        }
    }
    Users.all.keys.forEachIndexed { u, uuid -> articles.values.filterIndexed { i, _ -> i % (u + 2) == 0 }.forEach { it.likers += uuid } }

    // Flashes: a news flash (type 1) and a market flash (type 3) for each coin, twice.
    val news = listOf("%s 链上活跃地址数创近30日新高。", "某矿池宣布将于下周支持 %s 新版本节点。")
    repeat(2) { round ->
        coins.forEachIndexed { c, coin ->
            val i = round * 6 + c
            flashes += FlashRecord(Store.nextId(), 1, "${coin.cnName}动态", news[round].format(coin.name),
                if (i % 4 == 0) Files.picture("flash-$i") else null, "快讯", "链闻快讯", Store.ago(i * 40L + 10),
                listOf(coin.id), 12 + i * 3, 3 + i)
            val move = if (round == 0) Market.change(coin.priceCny, coin.stats.open) else -Market.change(coin.priceCny, coin.stats.open) / 2
            flashes += FlashRecord(Store.nextId(), 3, "${coin.name} 行情异动",
                "${coin.name} 15分钟内${if (move >= 0) "上涨" else "下跌"}${"%.2f".format(Math.abs(move))}%%，现报 %.2f 美元。".format(coin.priceCny / usd),
                null, "行情", "行情播报", Store.ago(i * 40L + 25), listOf(coin.id), 5 + i, 2 + i % 3)
        }
    }

    // Announcements: each exchange and class in turn.
    listOf("星港交易所", "北辰交易所", "海川交易所").forEachIndexed { i, name -> exchanges[i + 1L] = name }
    val classes = listOf("上币公告" to "%s关于上线 %s/USDT 交易对的公告", "下币公告" to "%s关于下架 %s/ETH 交易对的公告",
        "活动公告" to "%s %s 交易大赛开启", "系统维护" to "%s关于暂停 %s 充提服务的公告")
    classes.forEachIndexed { i, (name, _) -> noticeClasses[i + 1L] = name }
    repeat(12) { i ->
        val ex = i % 3 + 1L
        val cls = i % 4
        val coin = coins[i % 6]
        val title = classes[cls].second.format(exchanges[ex], coin.name)
        notices += FlashRecord(Store.nextId(), 0, title, "$title，详情请见原文。", null, classes[cls].first, exchanges[ex]!!,
            Store.ago(i * 95L + 15), listOf(coin.id), 6 + i, i % 4, cls + 1L, ex, Files.picture("exchange-$ex"))
    }

    // Weibo and Twitter: four posts by each of three accounts; one forward per platform.
    val weibo = listOf("链闻速递" to "ChainNews", "币圈观察员" to "CoinWatcher", "矿业老张" to "MinerZhang")
    val twitter = listOf("Chain Daily" to "chaindaily", "Block Notes" to "blocknotes", "Hash Rate" to "hashrate")
    val posts = listOf("%s 今日成交量明显放大，多空分歧加大。", "长期持有 %s 的地址数量持续增加。",
        "%s 开发者会议纪要已发布 <a href=\"https://$STATIC/news\">网页链接</a>", "关于 %s 的一点看法：耐心比技术更重要。")
    listOf(false to weibo, true to twitter).forEach { (isTwitter, accounts) ->
        accounts.forEachIndexed { a, (name, screen) ->
            posts.forEachIndexed { p, post ->
                val i = a * 4 + p
                val pictures = if (i % 3 == 0) listOf(Files.picture("post-$screen-$p")) else emptyList()
                val forward = if (i == 5) mapOf("name" to accounts[0].first, "text" to posts[0].format(coins[0].name),
                    "date" to Store.ago(600), "reports" to 3, "comments" to 1) else null
                sources += SourceRecord(isTwitter, Files.picture("avatar-$screen"), screen, name, post.format(coins[i % 6].name),
                    Store.ago(i * 33L + (if (isTwitter) 12 else 4)), "https://$STATIC/news/$screen-$p.html", i * 7 % 40, i * 5 % 30,
                    pictures.takeIf { !isTwitter }?.map { mapOf("thumbnail_pic" to it) }, pictures.takeIf { isTwitter }, forward)
            }
        }
    }

    // Calendar: events from twelve days before to twenty-five days after the start.
    val kinds = listOf("%s 主网升级", "%s 社区 AMA", "%s 代币解锁", "%s 开发者大会")
    listOf(-12, -7, -3, -1, 0, 0, 1, 2, 5, 8, 13, 18, 25).forEachIndexed { i, offset ->
        val coin = coins[i % 6]
        val time = Store.startedAt + offset * 86_400_000L + (i % 3 - 1) * 3 * 3_600_000L
        events += CalendarEventRecord(coin.id, coin.icon, coin.name, kinds[i % 4].format(coin.cnName),
            "${coin.cnName}（${coin.name}）${formatTime(time)}", time)
    }

    listOf("BTC" to 42, "ETH" to 35, "减半" to 20, "以太坊" to 18, "监管" to 12, "挖矿" to 9, "XRP" to 7, "稳定币" to 5)
        .forEach { (word, count) -> searches[word] = count }
}
