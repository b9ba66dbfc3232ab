-- Makes res/raw/data.db, the name score table that QiMingJieGuoActivity reads (the build runs it with sqlite3).
-- fenshu: bh11, bh21, bh22 are the stroke counts of surname, first and second given character (bh22 NULL
-- for a two-character name); zf is the mean over four grids (人 地 外 总, as QiMingJieGuoActivity
-- computes them) of each grid number's grade value, times 100: 吉 1, 半吉 0.5, 凶 0, as in BaYiShu.putBaYiShu.
-- 天格 is left out: the app's reading says 天格数是先祖留传下来的，其数理对人影响不大.
CREATE TABLE fenshu(bh11 INTEGER, bh21 INTEGER, bh22 INTEGER, zf INTEGER);

CREATE TEMP TABLE jixiong(shu INTEGER PRIMARY KEY, zhi REAL);
INSERT INTO jixiong VALUES
(1,1), (2,0), (3,1), (4,0), (5,1), (6,1), (7,1), (8,1), (9,0), (10,0), (11,1), (12,0), (13,1),
(14,0), (15,1), (16,1), (17,1), (18,1), (19,0), (20,0), (21,1), (22,0), (23,1), (24,1), (25,1),
(26,0), (27,0.5), (28,0), (29,1), (30,0.5), (31,1), (32,1), (33,1), (34,0), (35,1), (36,0.5), (37,1),
(38,0.5), (39,1), (40,0.5), (41,1), (42,0), (43,0), (44,0), (45,1), (46,0), (47,1), (48,1), (49,0),
(50,0), (51,0.5), (52,1), (53,0), (54,0), (55,0.5), (56,0), (57,1), (58,0.5), (59,0), (60,0), (61,1),
(62,0), (63,1), (64,0), (65,1), (66,0), (67,1), (68,1), (69,0), (70,0), (71,0.5), (72,0), (73,0.5),
(74,0), (75,0.5), (76,0), (77,0.5), (78,0.5), (79,0), (80,0), (81,1);

-- Stroke counts 1 to 30, as in BiHua's table.
CREATE TEMP TABLE bihua(n INTEGER);
WITH RECURSIVE c(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM c WHERE n < 30)
INSERT INTO bihua SELECT n FROM c;

-- Two characters first: 人 = x+y, 地 = y+1, 外 = 2, 总 = x+y.
INSERT INTO fenshu
SELECT x.n, y.n, NULL, CAST(round(25 * (
    coalesce((SELECT zhi FROM jixiong WHERE shu = x.n + y.n), 0)
  + coalesce((SELECT zhi FROM jixiong WHERE shu = y.n + 1), 0)
  + coalesce((SELECT zhi FROM jixiong WHERE shu = 2), 0)
  + coalesce((SELECT zhi FROM jixiong WHERE shu = x.n + y.n), 0))) AS INTEGER)
FROM bihua x, bihua y ORDER BY x.n, y.n;

-- Three characters: 人 = x+y, 地 = y+z, 外 = z+1, 总 = x+y+z.
INSERT INTO fenshu
SELECT x.n, y.n, z.n, CAST(round(25 * (
    coalesce((SELECT zhi FROM jixiong WHERE shu = x.n + y.n), 0)
  + coalesce((SELECT zhi FROM jixiong WHERE shu = y.n + z.n), 0)
  + coalesce((SELECT zhi FROM jixiong WHERE shu = z.n + 1), 0)
  + coalesce((SELECT zhi FROM jixiong WHERE shu = x.n + y.n + z.n), 0))) AS INTEGER)
FROM bihua x, bihua y, bihua z ORDER BY x.n, y.n, z.n;
