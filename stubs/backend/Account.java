/*
 * Part of the STAND-IN backend (see StandInServer for its rules): password, bank details,
 * withdrawals, deposits, team and the account statement.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Account {
    private Account() {
    }

    static Map<String, Object> answer(String path, StandInServer.User user, Map<String, String> p, long now) {
        String dts = p.get("dts");
        switch (path) {
            case "updpwd.php":
                if (!user.password.equals(p.get("opwd"))) return StandInServer.error("Old password is wrong");
                if (p.get("npwd") == null || p.get("npwd").isEmpty()) return StandInServer.error("Enter a new password");
                if (!p.get("npwd").equals(p.get("repwd"))) return StandInServer.error("New passwords do not match");
                user.password = p.get("npwd");
                return StandInServer.ok("message", "Password changed");
            case "withreq.php": {
                long amount;
                try {
                    amount = Long.parseLong(p.get("amt"));
                } catch (NumberFormatException e) {
                    return StandInServer.error("Enter the amount as a whole number");
                }
                if (amount < 1) return StandInServer.error("Enter the amount as a whole number");
                if (amount > user.balance) return StandInServer.error("Amount is more than the balance");
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", now);
                row.put("amount", String.valueOf(amount));
                row.put("txn_id", "W" + StandInServer.nextTxn());
                user.withdrawals.add(row);
                StandInServer.post(user, now, "Withdrawal " + row.get("txn_id"), amount, 0);
                return StandInServer.ok("message", "Withdrawal request " + row.get("txn_id") + " submitted");
            }
            case "banksts.php": {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("data", user.bank != null);
                return out;
            }
            case "checkbank.php":
                if (user.bank == null) return StandInServer.error("No bank details on file");
                return StandInServer.ok("benefc_nm", user.bank.get("name"), "bank_nm", user.bank.get("bank"),
                        "bank_ac_no", user.bank.get("acno"), "ifsc", user.bank.get("ifsc"),
                        "status", now - user.bankAdded < StandInServer.TEN_MINUTES ? "Pending" : "Approved");
            case "banklistx.php": {
                List<Object> rows = new ArrayList<>();
                for (String bank : StandInServer.BANKS) rows.add(Map.of("name", bank));
                return StandInServer.ok("data", rows);
            }
            case "addbank.php": {
                Map<String, String> bank = new LinkedHashMap<>();
                for (String key : new String[]{"name", "acno", "ifsc", "bank"}) {
                    String value = p.get(key);
                    if (value == null || value.isEmpty()) return StandInServer.error("All bank fields are required");
                    bank.put(key, value);
                }
                user.bank = bank;
                user.bankAdded = now;
                return StandInServer.ok("message", "Bank details saved");
            }
            case "depohistory.php":
            case "saleshistory.php": {
                boolean sales = path.equals("saleshistory.php");
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> row : sales ? user.withdrawals : user.deposits) {
                    long time = (Long) row.get("time");
                    if (!StandInServer.onDay(time, dts)) continue;
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("dttm", StandInServer.time(time));
                    out.put("amount", row.get("amount"));
                    out.put("txn_id", row.get("txn_id"));
                    out.put("recon_sts", sales ? (now - time < StandInServer.TEN_MINUTES ? 0 : 1) : row.get("recon_sts"));
                    rows.add(out);
                }
                return StandInServer.ok("data", rows);
            }
            case "myteam.php": {
                String day = dts == null || dts.isEmpty() ? StandInServer.day(now) : dts;
                List<Object> rows = new ArrayList<>();
                for (Object[] agent : user.team) {
                    if (((String) agent[2]).compareTo(day) > 0) continue;
                    rows.add(Map.of("Agent_name", agent[0], "Agent_cont_no", agent[1], "lbl_dt_3", agent[2]));
                }
                return StandInServer.ok("data", rows);
            }
            case "statement.php": {
                if (dts == null || dts.length() < 10) return StandInServer.error("Select a date");
                long start = StandInServer.dayStart(dts);
                long opening = 0;
                List<Object> rows = new ArrayList<>();
                for (Object[] entry : user.ledger) {
                    long time = (Long) entry[0];
                    if (time < start) opening = (Long) entry[4];
                    else if (StandInServer.onDay(time, dts)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("perticuler", entry[1]);
                        row.put("debit", String.valueOf(entry[2]));
                        row.put("credit", String.valueOf(entry[3]));
                        row.put("balance", String.valueOf(entry[4]));
                        rows.add(row);
                    }
                }
                return StandInServer.ok("opening", String.valueOf(opening), "token", rows.isEmpty(), "data", rows);
            }
            default:
                return null;
        }
    }
}
